/* Stand-in for Android-PickerView (contrarywind; not served on Maven Central):
 * up to three linked option columns (the second and third list follow the column before them); the
 * confirm button hands the picked indexes to the OnOptionsSelectListener. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns are NumberPicker-based wheels filled through setItems rather than the library's
 * adapter-driven wheels. The library's unlinked setNPicker and its label and cyclic settings are
 * absent.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews(3);
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillColumns(newVal, 0));
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillColumns(wheels[0].getCurrentItem(), newVal));
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setItems(texts(options1Items));
        if (wheels[1] != null) {
            wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        }
        if (wheels[2] != null) {
            wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        }
        reSetCurrentItems();
    }

    /** Moves the columns to the preselected options (mPickerOptions.option1..3). */
    public void reSetCurrentItems() {
        if (options1Items == null) {
            return;
        }
        wheels[0].setCurrentItem(mPickerOptions.option1);
        fillColumns(wheels[0].getCurrentItem(), mPickerOptions.option2);
        if (wheels[2] != null && options3Items != null) {
            wheels[2].setCurrentItem(mPickerOptions.option3);
        }
    }

    private void fillColumns(int first, int second) {
        if (wheels[1] != null && options2Items != null) {
            wheels[1].setItems(texts(first < options2Items.size() ? options2Items.get(first) : null));
            wheels[1].setCurrentItem(second);
        }
        if (wheels[2] != null && options3Items != null) {
            List<List<T>> group = first < options3Items.size() ? options3Items.get(first) : null;
            int secondIndex = wheels[1] == null ? 0 : wheels[1].getCurrentItem();
            wheels[2].setItems(texts(group != null && secondIndex < group.size() ? group.get(secondIndex) : null));
        }
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
        }
        return texts;
    }

    private static int current(WheelView wheel, Object list) {
        return wheel == null || list == null ? 0 : wheel.getCurrentItem();
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    current(wheels[1], options2Items), current(wheels[2], options3Items), submit);
        }
    }
}
