/*
 * Fills the intimacy ranking page from one response. The top list feeds three header seats and the
 * main list feeds the rank adapter. State is written into the fragment through the refresh
 * listener, and onComplete stops the refresh header once the request finishes.
 */
package app.find.listeners;

import com.calrifen.live.entity.find.IntimateRankResponse;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class RankingIntimateResponseListener extends ResponseListener<IntimateRankResponse> {
    public final RankingIntimateRefreshListener rankingListener;

    public RankingIntimateResponseListener(RankingIntimateRefreshListener rankingIntimateRefreshListener) {
        rankingListener = rankingIntimateRefreshListener;
    }

    @Override
    public void onComplete() {
        rankingListener.intimateFragment.binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onResponse(BaseRespond<IntimateRankResponse> respond) {
        // rankList holds topList, and the seat checks below read its size, so topList must not be
        // null.
        rankingListener.intimateFragment.rankList = respond.data.topList;
        //前三名加载
        rankingListener.intimateFragment.firstRank = null;
        // Each seat is reset to null before its size check, so a short list clears old seats. For
        // example, with two entries firstRank and secondRank are set and thirdRank stays null.
        if (rankingListener.intimateFragment.rankList.size() > 0) {
            rankingListener.intimateFragment.firstRank = rankingListener.intimateFragment.rankList.get(0);
        }
        // bindRankSeat gets the seat's two avatars, two name views, value view and entity, and the
        // entity may be null when the list is short.
        rankingListener.intimateFragment.bindRankSeat(rankingListener.intimateFragment.headerBinding.user11Avatar, rankingListener.intimateFragment.headerBinding.user12Avatar, rankingListener.intimateFragment.headerBinding.userName11Name, rankingListener.intimateFragment.headerBinding.userName12Name, rankingListener.intimateFragment.headerBinding.rank1IntimateVal, rankingListener.intimateFragment.firstRank);

        rankingListener.intimateFragment.secondRank = null;
        if (rankingListener.intimateFragment.rankList.size() > 1) {
            rankingListener.intimateFragment.secondRank = rankingListener.intimateFragment.rankList.get(1);
        }
        rankingListener.intimateFragment.bindRankSeat(rankingListener.intimateFragment.headerBinding.user21Avatar, rankingListener.intimateFragment.headerBinding.user22Avatar, rankingListener.intimateFragment.headerBinding.userName21Name, rankingListener.intimateFragment.headerBinding.userName22Name, rankingListener.intimateFragment.headerBinding.rank2IntimateVal, rankingListener.intimateFragment.secondRank);

        rankingListener.intimateFragment.thirdRank = null;
        if (rankingListener.intimateFragment.rankList.size() > 2) {
            rankingListener.intimateFragment.thirdRank = rankingListener.intimateFragment.rankList.get(2);
        }
        rankingListener.intimateFragment.bindRankSeat(rankingListener.intimateFragment.headerBinding.user31Avatar, rankingListener.intimateFragment.headerBinding.user32Avatar, rankingListener.intimateFragment.headerBinding.userName31Name, rankingListener.intimateFragment.headerBinding.userName32Name, rankingListener.intimateFragment.headerBinding.rank3IntimateVal, rankingListener.intimateFragment.thirdRank);

        // The adapter takes respond.data.list, a different list from topList, and setNewInstance
        // swaps it in instead of appending.
        rankingListener.intimateFragment.rankAdapter.setNewInstance(respond.data.list);
    }
}
