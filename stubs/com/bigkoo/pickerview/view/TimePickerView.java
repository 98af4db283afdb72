/* Stand-in for Android-PickerView (contrarywind; not served on Maven Central):
 * year / month / day columns (today preselected unless the options give a date); the confirm
 * button hands the picked date to the OnTimeSelectListener. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows only year, month and day columns whatever the options say, and returns the Date at local
 * midnight. The library can also show hour, minute and second columns.
 */
public class TimePickerView extends BasePickerView {
    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews(3);
        List<String> years = new ArrayList<>();
        for (int y = pickerOptions.startYear; y <= pickerOptions.endYear; y++) {
            years.add(String.valueOf(y));
        }
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(String.valueOf(m));
        }
        wheels[0].setItems(years);
        wheels[1].setItems(months);
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - pickerOptions.startYear);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        fillDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillDays());
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillDays());
    }

    private Calendar picked(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mPickerOptions.startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar;
    }

    private void fillDays() {
        int days = picked(1).getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> texts = new ArrayList<>();
        for (int d = 1; d <= days; d++) {
            texts.add(String.valueOf(d));
        }
        wheels[2].setItems(texts);
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(picked(wheels[2].getCurrentItem() + 1).getTime(), submit);
        }
    }
}
