// Stand-in for LikeButton (com.like): a heart that is liked or not. Liked draws a filled red
// heart, not liked a grey outline. A tap flips the state (the app then re-sets it from its data).
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LikeButton extends View {
    private static final int LIKED_COLOR = 0xFFE53935;
    private static final int UNLIKED_COLOR = 0xFF9E9E9E;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean liked;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
        invalidate();
    }

    public boolean isLiked() {
        return liked;
    }

    @Override
    public boolean performClick() {
        // A tap only flips the state and redraws, with no burst animation and no like listener to
        // call, unlike LikeButton, which also animates the icon and notifies its listener.
        setLiked(!liked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        float x = left + (w - size) / 2f;
        float y = top + (h - size) / 2f;
        float stroke = size / 12f;

        heart.reset();
        heart.moveTo(x + size / 2f, y + size * 0.9f);
        heart.cubicTo(x - size * 0.1f, y + size * 0.5f, x + size * 0.1f, y - size * 0.05f, x + size / 2f, y + size * 0.28f);
        heart.cubicTo(x + size * 0.9f, y - size * 0.05f, x + size * 1.1f, y + size * 0.5f, x + size / 2f, y + size * 0.9f);
        heart.close();

        if (liked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(LIKED_COLOR);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(UNLIKED_COLOR);
        }
        canvas.save();
        // The outline stroke stays inside the view.
        canvas.scale(0.85f, 0.85f, x + size / 2f, y + size / 2f);
        canvas.drawPath(heart, paint);
        canvas.restore();
    }
}
