/*
 * Forwards each of the three standard view constructors to AppCompatImageView and adds nothing
 * else, so a layout can inflate it with or without attributes or a default style.
 */
package com.fenravia.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The full-screen image view of Full_ImageViewActivity: an ImageView (no zoom gestures).
 */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
