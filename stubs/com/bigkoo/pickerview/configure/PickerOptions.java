/* Stand-in for Android-PickerView (contrarywind; not served on Maven Central):
 * the settings a picker view is built from. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Holds only a few of the library's settings; its text, colour, label and date-range options are
 * absent.
 */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int type;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** Own layout of the picker (0 = built in); it needs the ids btnSubmit, btnCancel and WheelViews options1-3. */
    public int layoutRes;
    /** Preselected indexes of the option columns. */
    public int option1;
    public int option2;
    public int option3;
    /** Preselected date (null = today) and the year range of the time picker. */
    public Calendar date;
    public int startYear = 1900;
    public int endYear = 2100;

    public PickerOptions(int buildType) {
        type = buildType;
    }
}
