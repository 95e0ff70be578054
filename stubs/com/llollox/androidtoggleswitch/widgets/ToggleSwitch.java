// Stand-in for androidtoggleswitch's ToggleSwitch: a row of toggles (labels from android:entries, two blank ones by default); one is checked.
package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleSwitch extends LinearLayout {

    private OnChangeListener onChangeListener;
    private int checkedPosition = -1;

    public ToggleSwitch(Context context) {
        this(context, null);
    }

    /**
     * Of the layout attributes, only android:entries is read here. The library's styling
     * attributes, such as checked and unchecked colours, are ignored, and fixed grays are painted
     * instead.
     */
    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        CharSequence[] labels = {"", ""};
        int entries = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "entries", 0);
        if (entries != 0) {
            labels = getResources().getTextArray(entries);
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.length; i++) {
            final int position = i;
            TextView toggle = new TextView(context);
            toggle.setText(labels[i]);
            toggle.setGravity(Gravity.CENTER);
            toggle.setMinWidth((int) (36 * density));
            toggle.setPadding((int) (8 * density), (int) (4 * density), (int) (8 * density), (int) (4 * density));
            toggle.setOnClickListener(v -> {
                if (position != checkedPosition) {
                    setCheckedPosition(position);
                    if (onChangeListener != null) {
                        onChangeListener.onToggleSwitchChanged(position);
                    }
                }
            });
            addView(toggle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setCheckedPosition(0);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /** Checks a toggle without telling the listener, which hears only the user's taps. */
    public void setCheckedPosition(int position) {
        checkedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView toggle = (TextView) getChildAt(i);
            toggle.setBackgroundColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            toggle.setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
        }
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public interface OnChangeListener {
        void onToggleSwitchChanged(int position);
    }
}
