/* Stand-in for Android-PickerView (contrarywind; not served on Maven Central):
 * the picked indexes of an options picker (options2/options3 are 0 for unused columns). */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
