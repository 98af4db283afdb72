/*
 * Loads one ranking page by page and splits each response into three podium slots, the remaining
 * list and the current user's own entry, all exposed as LiveData. onCreate reads the ranking type
 * from the arguments, so it must run before loadRankList. loadRankList serves a page from
 * responseCache when it can. Otherwise it sets loading and requests the page, passing a
 * RankingPageResponseListener that carries this view model and the page index.
 */
package com.calrifen.live.module.find.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.find.RankResponse;
import com.calrifen.live.util.http.api.CommunityApi;

import app.find.listener.RankingPageResponseListener;

import java.util.HashMap;
import java.util.List;

public class RankingPageViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<RankResponse.RankEntity> firstRank = new MutableLiveData<>();
    public MutableLiveData<RankResponse.RankEntity> secondRank = new MutableLiveData<>();
    public MutableLiveData<RankResponse.RankEntity> thirdRank = new MutableLiveData<>();
    public MutableLiveData<List<RankResponse.RankEntity>> rankList = new MutableLiveData<>();
    public MutableLiveData<RankResponse.RankEntity> userInfo = new MutableLiveData<>();
    /**
     * Keyed by page index. loadRankList only reads this map and never writes it.
     */
    public HashMap<Integer, RankResponse> responseCache = new HashMap<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * Holds the most recently requested page. It is set before the cache check, so it tracks cache
     * hits too.
     */
    public int pageIndex;
    public int rankType;

    public RankingPageViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        rankType = getArguments().getInt("type");
    }

    public void loadRankList(int pageIndex, boolean refreshUser) {
        this.pageIndex = pageIndex;
        RankResponse cache = responseCache.get(pageIndex);
        // refreshUser forces a request even for a cached page. For example, loadRankList(0, true)
        // refetches page 0 although responseCache already holds it.
        if (cache == null || refreshUser) {
            loading.setValue(true);
            addDisposable(CommunityApi.getRankListData(rankType,
                    pageIndex, new RankingPageResponseListener(this,pageIndex)));
        } else {
            showRankData(cache);
        }
    }

    /**
     * 显示榜单数据
     */
    public void showRankData(RankResponse response) {
        List<RankResponse.RankEntity> topList = response.topList;
        // A userId of -1 marks an empty podium slot. This single instance is shared by every empty
        // slot filled in this call.
        RankResponse.RankEntity defEntity = new RankResponse.RankEntity();
        defEntity.userId = -1;
        if (topList == null || topList.size() == 0) {
            firstRank.setValue(defEntity);
            secondRank.setValue(defEntity);
            thirdRank.setValue(defEntity);
        } else {
            // This is always true here because the list is non-empty. For example, a topList of
            // size 2 fills first and second from the list and sets third to the placeholder.
            if (topList.size() >= 1) {
                firstRank.setValue(topList.get(0));
            }
            if (topList.size() >= 2) {
                secondRank.setValue(topList.get(1));
            } else {
                secondRank.setValue(defEntity);
            }
            if (topList.size() >= 3) {
                thirdRank.setValue(topList.get(2));
            } else {
                thirdRank.setValue(defEntity);
            }
        }
        // userInfo and list are published exactly as received, including null.
        userInfo.setValue(response.userInfo);
        rankList.setValue(response.list);
    }

}
