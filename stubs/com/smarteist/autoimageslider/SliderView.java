// Stand-in for Auto Image Slider (com.smarteist.autoimageslider): a pager over a
// SliderViewAdapter's pages that can turn them over by itself every few seconds. A tap anywhere
// on it reaches its OnClickListener, whether or not it has pages.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private final GestureDetector tapDetector;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int autoCycleDirection = LAYOUT_DIRECTION_LTR;
    private int scrollTimeInSec = 2;
    private boolean cycling;
    private final Runnable cycleStep = new Runnable() {
        @Override
        public void run() {
            showNextPage();
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (hasOnClickListeners()) {
                    performClick();
                }
                return false;
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    /** LAYOUT_DIRECTION_LTR (0) turns to the next page, LAYOUT_DIRECTION_RTL (1) to the previous. */
    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        if (autoCycle) {
            startAutoCycle();
        } else {
            cycling = false;
            handler.removeCallbacks(cycleStep);
        }
    }

    public void startAutoCycle() {
        cycling = true;
        handler.removeCallbacks(cycleStep);
        if (isAttachedToWindow()) {
            handler.postDelayed(cycleStep, scrollTimeInSec * 1000L);
        }
    }

    private void showNextPage() {
        if (pager.getAdapter() == null || pager.getAdapter().getCount() < 2) {
            return;
        }
        int count = pager.getAdapter().getCount();
        // Every direction other than 1, including 2, steps forward and wraps from the last page to
        // the first, unlike Auto Image Slider, whose direction 2 cycles back and forth.
        int step = autoCycleDirection == LAYOUT_DIRECTION_RTL ? count - 1 : 1;
        pager.setCurrentItem((pager.getCurrentItem() + step) % count, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clicks come from the tap detector only (also when the pager takes the touch), so the
        // listener runs once per tap.
        return hasOnClickListeners();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            handler.removeCallbacks(cycleStep);
            handler.postDelayed(cycleStep, scrollTimeInSec * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycleStep);
        super.onDetachedFromWindow();
    }
}
