/*
 * Contract for a bottom-bar tab view, driven by the home screen and its data binding.
 */
package app.live.core.fragment;

import android.view.View;

/**
 * A tab of the home bottom bar: label, icon, unread count, its own index, and the selected look
 * for the current tab index.
 */
public interface TabItem {

    void setText(String text);

    void setIconDrawble(int iconResId);

    void setCount(int num);

    void setIndex(int index);

    void updateSelectedState(int currentIndex);

    /**
     * Name the data binding uses for the selected-tab binding.
     */
    default void updateSelected(int currentIndex) {
        // Implementers supply only updateSelectedState; this forwarding default gives the binding
        // its method name.
        updateSelectedState(currentIndex);
    }

    View getImageView();
}
