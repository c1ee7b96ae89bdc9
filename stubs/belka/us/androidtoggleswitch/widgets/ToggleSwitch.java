// Stand-in for Android Toggle Switch (belka.us.androidtoggleswitch): a row of labelled toggles of
// which one at a time is checked; a tap checks that toggle. The labels are the string array given
// in the layout as android:entries (e.g. android:entries="@array/distance_units").
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleSwitch extends LinearLayout {
    private static final int CHECKED_COLOR = 0xFF1E88E5;
    private static final int UNCHECKED_COLOR = 0xFFE0E0E0;
    private static final int UNCHECKED_TEXT_COLOR = 0xFF616161;

    /**
     * No toggle is checked until one is tapped, and this stub gives no way to read or set the
     * checked position or to hear of a change, unlike the library, which has
     * getCheckedTogglePosition, setCheckedTogglePosition and setOnToggleSwitchChangeListener.
     */
    private int checkedPosition = -1;

    public ToggleSwitch(Context context) {
        this(context, null);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] labels = array.getTextArray(0);
        array.recycle();
        if (labels != null) {
            for (CharSequence label : labels) {
                addToggle(label);
            }
        }
        showChecked();
    }

    private void addToggle(CharSequence text) {
        float density = getResources().getDisplayMetrics().density;
        TextView toggle = new TextView(getContext());
        toggle.setText(text);
        toggle.setGravity(Gravity.CENTER);
        toggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        toggle.setPadding((int) (14 * density), (int) (6 * density), (int) (14 * density), (int) (6 * density));
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedPosition = indexOfChild(v);
                showChecked();
            }
        });
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void showChecked() {
        float radius = 6 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            TextView toggle = (TextView) getChildAt(i);
            boolean checked = i == checkedPosition;
            GradientDrawable background = new GradientDrawable();
            background.setColor(checked ? CHECKED_COLOR : UNCHECKED_COLOR);
            // Only the outer corners of the row are rounded.
            float left = i == 0 ? radius : 0;
            float right = i == getChildCount() - 1 ? radius : 0;
            background.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
            toggle.setBackground(background);
            toggle.setTextColor(checked ? Color.WHITE : UNCHECKED_TEXT_COLOR);
        }
    }
}
