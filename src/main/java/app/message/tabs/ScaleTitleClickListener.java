/*
 * Moves the ScaleTransitionNavAdapter's pager to the clicked tab's index; there is no null check,
 * so the pager must be set before any click.
 */
package app.message.tabs;

import android.view.View;

/**
 * 分类导航标题点击事件
 */

public class ScaleTitleClickListener implements View.OnClickListener {
    public final ScaleTransitionNavAdapter adapter;
    public final int index;

    public ScaleTitleClickListener(ScaleTransitionNavAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.viewPager.setCurrentItem(index);
    }
}
