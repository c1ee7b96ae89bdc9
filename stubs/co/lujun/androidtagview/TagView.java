// Stand-in for AndroidTagView (co.lujun.androidtagview): one tag chip of a TagContainerLayout, a
// rounded label with an optional cross at its end. Taps are reported with the chip's current
// position in its container.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TagView extends LinearLayout {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        /**
         * This stub never calls onSelectedTagDrag, while the library calls it when a selected tag
         * is dragged; only taps, long presses and cross taps are reported here.
         */
        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    private final TextView label;
    private final CrossView cross;
    private final GradientDrawable background = new GradientDrawable();

    TagView(Context context, String text) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
        background.setCornerRadius(14 * density);
        setBackground(background);

        label = new TextView(context);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setSingleLine(true);
        addView(label);

        cross = new CrossView(context);
        cross.setVisibility(GONE);
        addView(cross);
    }

    String getText() {
        return label.getText().toString();
    }

    void setColors(int backgroundColor, int borderColor, int textColor) {
        float density = getResources().getDisplayMetrics().density;
        background.setColor(backgroundColor);
        background.setStroke((int) Math.max(1, density), borderColor);
        label.setTextColor(textColor);
        cross.paint.setColor(textColor);
        cross.invalidate();
    }

    void setTypeface(Typeface typeface) {
        label.setTypeface(typeface);
    }

    /** A cross is shown when lineWidth > 0; areaWidth is the space around it (both in dp). */
    void setCross(float lineWidth, float areaWidth) {
        float density = getResources().getDisplayMetrics().density;
        cross.paint.setStrokeWidth(lineWidth * density);
        int size = (int) ((10 + 2 * areaWidth) * density);
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = (int) (4 * density);
        cross.setLayoutParams(params);
        cross.inset = areaWidth * density;
        cross.setVisibility(lineWidth > 0 ? VISIBLE : GONE);
    }

    void setListener(final TagContainerLayout container, final OnTagClickListener listener) {
        if (listener == null) {
            label.setOnClickListener(null);
            label.setOnLongClickListener(null);
            cross.setOnClickListener(null);
            return;
        }
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTagClick(container.indexOfChild(TagView.this), getText());
            }
        });
        label.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onTagLongClick(container.indexOfChild(TagView.this), getText());
                return true;
            }
        });
        cross.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTagCrossClick(container.indexOfChild(TagView.this));
            }
        });
    }

    private static class CrossView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float inset;

        CrossView(Context context) {
            super(context);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            canvas.drawLine(inset, inset, w - inset, h - inset, paint);
            canvas.drawLine(w - inset, inset, inset, h - inset, paint);
        }
    }
}
