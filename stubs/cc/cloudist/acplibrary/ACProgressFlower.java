// Stand-in for ACProgress (cc.cloudist.acplibrary): a modal progress dialog with a turning
// "flower" of petals drawn in code (petal colours fade from themeColor to fadeColor) and an
// optional text below. show(), dismiss(), isShowing() and setCancelable() are the Dialog's own.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(128, 0, 0, 0));
        background.setCornerRadius(12 * density);
        box.setBackground(background);

        int flowerSize = (int) (60 * density);
        box.addView(new FlowerView(context, builder), new LinearLayout.LayoutParams(flowerSize, flowerSize));
        if (!TextUtils.isEmpty(builder.text)) {
            TextView label = new TextView(context);
            label.setText(builder.text);
            label.setTextColor(builder.themeColor);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (8 * density);
            box.addView(label, params);
        }
        setContentView(box);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        private final Context context;
        private int direction = ACProgressConstant.DIRECT_CLOCKWISE;
        private int themeColor = Color.WHITE;
        private int fadeColor = Color.DKGRAY;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            this.fadeColor = fadeColor;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }

    /** Twelve petals around the centre; the bright petal moves one place every 80 ms. */
    private static class FlowerView extends View {
        /**
         * The petal count and the 80 ms step are fixed in this stub, so they cannot be set from
         * the Builder, unlike the library, whose Builder also takes a petal count and a speed;
         * here any direction other than DIRECT_CLOCKWISE turns the flower anticlockwise.
         */
        private static final int PETALS = 12;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int themeColor;
        private final int fadeColor;
        private final boolean clockwise;
        private int step;
        private final Runnable turn = new Runnable() {
            @Override
            public void run() {
                step = (step + (clockwise ? 1 : PETALS - 1)) % PETALS;
                invalidate();
                postDelayed(this, 80);
            }
        };

        FlowerView(Context context, Builder builder) {
            super(context);
            themeColor = builder.themeColor;
            fadeColor = builder.fadeColor;
            clockwise = builder.direction == ACProgressConstant.DIRECT_CLOCKWISE;
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            postDelayed(turn, 80);
        }

        @Override
        protected void onDetachedFromWindow() {
            removeCallbacks(turn);
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(cx, cy);
            paint.setStrokeWidth(radius / 5f);
            for (int i = 0; i < PETALS; i++) {
                // Petal "step" is the brightest; the petals behind it fade towards fadeColor.
                int behind = clockwise ? (step - i + PETALS) % PETALS : (i - step + PETALS) % PETALS;
                paint.setColor(blend(themeColor, fadeColor, behind / (float) (PETALS - 1)));
                canvas.save();
                canvas.rotate(i * 360f / PETALS, cx, cy);
                canvas.drawLine(cx, cy - radius * 0.45f, cx, cy - radius * 0.85f, paint);
                canvas.restore();
            }
        }

        private static int blend(int from, int to, float ratio) {
            return Color.argb(
                    (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * ratio),
                    (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio),
                    (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio),
                    (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio));
        }
    }
}
