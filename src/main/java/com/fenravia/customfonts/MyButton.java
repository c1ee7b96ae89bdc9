package com.fenravia.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A Button drawn in the app's font (assets/avenir.ttf). The layout editor's preview keeps the
 * default font.
 */
public class MyButton extends AppCompatButton {

    public MyButton(Context context) {
        super(context);
        init();
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            // A textStyle from the layout (bold, italic) is kept.
            int style = getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle();
            setTypeface(MyTextView.appFont(getContext()), style);
        }
    }
}
