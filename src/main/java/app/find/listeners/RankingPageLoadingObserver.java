/*
 * Mirrors the ranking page's loading flag onto its refresh layout.
 */
package app.find.listeners;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.find.ui.RankingPageFragment;

public class RankingPageLoadingObserver implements Observer<Boolean> {
    public final RankingPageFragment rankingPageFragment;

    public RankingPageLoadingObserver(RankingPageFragment rankingPageFragment) {
        this.rankingPageFragment = rankingPageFragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        if (loading) {
            // Only the header animation plays and the refresh listener is not called, so a load
            // already running does not start another.
            rankingPageFragment.binding.refreshLayout.autoRefreshAnimationOnly();
        } else {
            rankingPageFragment.binding.refreshLayout.finishRefresh();
        }
    }
}
