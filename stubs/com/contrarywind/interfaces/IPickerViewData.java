/* Stand-in for Android-PickerView (contrarywind; not served on Maven Central):
 * an item that shows its own text in a picker column. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
