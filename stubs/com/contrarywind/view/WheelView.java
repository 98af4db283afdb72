/* Stand-in for Android-PickerView (contrarywind; not served on Maven Central):
 * one picker column (a NumberPicker over a list of texts); usable in layouts as
 * com.contrarywind.view.WheelView. */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Extends NumberPicker and takes plain text lists through setItems, whereas the library's
 * WheelView is a custom-drawn View fed by a WheelAdapter.
 */
public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows {@code texts}; an empty list leaves one blank row. Keeps the current item when it still fits. */
    public void setItems(List<String> texts) {
        int current = getValue();
        String[] values = texts.isEmpty() ? new String[]{""} : texts.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(false);
        setValue(Math.min(current, values.length - 1));
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }
}
