/*
 * Switches the ranking list screen to the tab at index when its title is tapped.
 */
package app.find.listeners;

import android.view.View;

public class RankingListTabClickListener implements View.OnClickListener {
    public final int index;
    public final RankingListNavigatorAdapter owner;

    public RankingListTabClickListener(RankingListNavigatorAdapter rankingListNavigatorAdapter, int i) {
        owner = rankingListNavigatorAdapter;
        index = i;
    }

    @Override
    public void onClick(View view) {
        // The pager page, the helper's selection and the tab container background all follow the
        // same index, so the three stay in step.
        owner.rankingListFragment.binding.viewPager.setCurrentItem(index);
        owner.rankingListFragment.pagerHelper.handlePageSelected(index, true);
        owner.rankingListFragment.binding.tabContainer.setBackgroundResource(owner.rankingListFragment.getTabBackground(index));
    }
}
