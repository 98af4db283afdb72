/*
 * Moves the SizedScaleTransitionNavAdapter's pager to the clicked tab's index when clicked; it
 * does not check for null, so the pager must be set before any click.
 */
package app.message.tabs;

import android.view.View;

/**
 * 放大标题点击
 */

public class SizedScaleTitleClickListener implements View.OnClickListener {
    public final SizedScaleTransitionNavAdapter adapter;
    public final int index;

    public SizedScaleTitleClickListener(SizedScaleTransitionNavAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.viewPager.setCurrentItem(index);
    }
}
