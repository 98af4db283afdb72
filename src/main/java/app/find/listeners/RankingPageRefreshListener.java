/*
 * Reloads a ranking page when the user pulls to refresh.
 */
package app.find.listeners;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.calrifen.live.module.find.ui.RankingPageFragment;

public class RankingPageRefreshListener implements OnRefreshListener {
    public final RankingPageFragment rankingPageFragment;

    public RankingPageRefreshListener(RankingPageFragment rankingPageFragment) {
        this.rankingPageFragment = rankingPageFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reload goes through the view model with the fragment's mTag, and this listener never
        // calls finishRefresh, so the refresh header has to be stopped somewhere else.
        rankingPageFragment.viewModel.loadRankList(rankingPageFragment.mTag, true);
    }
}
