package com.fenravia.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn in the app's font (assets/avenir.ttf). The layout editor's preview keeps the
 * default font.
 */
public class MyTextView extends AppCompatTextView {

    private static Typeface appFont;

    public MyTextView(Context context) {
        super(context);
        init();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            // A textStyle from the layout (bold, italic) is kept.
            int style = getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle();
            setTypeface(appFont(getContext()), style);
        }
    }

    /**
     * The font is read from the assets once and shared by MyTextView, MyEditText and MyButton.
     */
    static synchronized Typeface appFont(Context context) {
        if (appFont == null) {
            appFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "avenir.ttf");
        }
        return appFont;
    }
}
