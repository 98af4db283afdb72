/* Stand-in for Android-PickerView (contrarywind; not served on Maven Central):
 * the picked date of a time picker. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
