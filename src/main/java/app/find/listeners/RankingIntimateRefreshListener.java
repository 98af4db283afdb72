/*
 * Reloads the intimacy ranking when the user pulls to refresh.
 */
package app.find.listeners;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.calrifen.live.module.find.ui.RankingIntimatePageFragment;
import com.calrifen.live.util.http.api.CommunityApi;

public class RankingIntimateRefreshListener implements OnRefreshListener {
    public final RankingIntimatePageFragment intimateFragment;

    public RankingIntimateRefreshListener(RankingIntimatePageFragment intimatePageFragment) {
        intimateFragment = intimatePageFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each refresh creates a new response listener that holds this object, and through it the
        // response reaches intimateFragment.
        CommunityApi.getIntimacyRankList(new RankingIntimateResponseListener(this));
    }
}
