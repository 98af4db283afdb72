/*
 * Handles clicks on one color-flip tab: it reads the adapter's pager at click time and selects the
 * stored index, doing nothing if the pager is null.
 */
package app.message.tabs;

import android.view.View;

/**
 * 颜色翻转标题点击事件
 */
public class ColorFlipTitleClickListener implements View.OnClickListener {
    public final ColorFlipNavAdapter adapter;
    public final int index;

    public ColorFlipTitleClickListener(ColorFlipNavAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (adapter.viewPager != null)
            adapter.viewPager.setCurrentItem(index);
    }
}
