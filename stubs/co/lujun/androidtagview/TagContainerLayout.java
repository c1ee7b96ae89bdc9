// Stand-in for AndroidTagView (co.lujun.androidtagview): a layout of tag chips (TagView) placed
// left to right and wrapped onto new rows. Chips use the background colour and typeface set on
// the container; a cross is drawn on each chip once a cross line width is set.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagContainerLayout extends ViewGroup {
    /**
     * In this stub the border and text colours of every chip are fixed, unlike the library, whose
     * container also has setTagBorderColor and setTagTextColor.
     */
    private static final int BORDER_COLOR = 0xFFBDBDBD;
    private static final int TEXT_COLOR = 0xFF616161;

    private int tagBackgroundColor = 0xFFEEEEEE;
    private Typeface tagTypeface;
    private float crossLineWidth;
    private float crossAreaWidth;
    private TagView.OnTagClickListener listener;
    private final int spacing;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gap between chips, across a row and between rows, is fixed at 6 dp in this stub,
        // unlike the library, whose container lets the caller set the horizontal and vertical
        // intervals.
        spacing = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public void addTag(String text) {
        TagView tag = new TagView(getContext(), text);
        style(tag);
        addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void removeTag(int position) {
        removeViewAt(position);
    }

    public void removeAllTags() {
        removeAllViews();
    }

    /** The number of tags. */
    public int size() {
        return getChildCount();
    }

    /**
     * Colour themes are not drawn here: every caller sets the tag background colour right after
     * the theme, and chips use that colour.
     */
    public void setTheme(int theme) {
    }

    public void setTagBackgroundColor(int color) {
        tagBackgroundColor = color;
        restyle();
    }

    public void setTagTypeface(Typeface typeface) {
        tagTypeface = typeface;
        restyle();
    }

    public void setCrossLineWidth(float width) {
        crossLineWidth = width;
        restyle();
    }

    public void setCrossAreaWidth(float width) {
        crossAreaWidth = width;
        restyle();
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
        restyle();
    }

    private void restyle() {
        for (int i = 0; i < getChildCount(); i++) {
            style((TagView) getChildAt(i));
        }
    }

    private void style(TagView tag) {
        tag.setColors(tagBackgroundColor, BORDER_COLOR, TEXT_COLOR);
        if (tagTypeface != null) {
            tag.setTypeface(tagTypeface);
        }
        tag.setCross(crossLineWidth, crossAreaWidth);
        tag.setListener(this, listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = widest + getPaddingRight();
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
