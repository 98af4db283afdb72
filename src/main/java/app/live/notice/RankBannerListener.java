/*
 * Passes the rank-list response body straight to RankBannerView.setRankData, with no null or empty
 * check here. Only the success callback is overridden, so errors get the base ResponseListener
 * handling.
 */
package app.live.notice;

import com.calrifen.live.entity.community.RankListEntity;
import com.calrifen.live.ui.view.RankBannerView;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class RankBannerListener extends ResponseListener<RankListEntity> {
    public final RankBannerView rankBannerView;

    public RankBannerListener(RankBannerView rankBannerView) {
        this.rankBannerView = rankBannerView;
    }

    @Override
    public void onResponse(BaseRespond<RankListEntity> respond) {
        RankBannerView.setRankData(rankBannerView, respond.getData());
    }
}
