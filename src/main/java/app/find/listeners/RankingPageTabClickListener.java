/*
 * Selects a ranking page tab: it updates the indicator helper, then switches the fragment to the
 * rank type that matches the tapped position.
 */
package app.find.listeners;

import android.view.View;

public class RankingPageTabClickListener implements View.OnClickListener {
    public final int index;
    public final RankingPageNavigatorAdapter owner;

    public RankingPageTabClickListener(RankingPageNavigatorAdapter ownerContext, int index) {
        owner = ownerContext;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        owner.rankingPageFragment.indicatorHelper.handlePageSelected(index, true);
        // map the tab position to the rank type the fragment loads
        int rankType;
        if (index == 0) {
            rankType = 1;
        } else if (index == 1) {
            rankType = 2;
        } else {
            // Example: the third tab on a fragment whose rankType is 1 passes 3, matching the
            // month title the adapter shows; otherwise it passes 4, for the overall title.
            rankType = (owner.rankingPageFragment.rankType == 1) ? 3 : 4;
        }
        owner.rankingPageFragment.switchTab(rankType);
    }
}
