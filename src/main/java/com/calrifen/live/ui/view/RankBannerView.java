/*
 * ViewSwitcher banner that shows the top three avatars of a rank list. The constructor sends code
 * 0 to its handler at once and subscribes to the context's Lifecycle when the context is a
 * LifecycleOwner. updateBanner asks for fresh data at most once per 5000 ms and fills the
 * switcher's next view from whatever rankData holds, with rankType choosing between the consume
 * and income lists. On ON_DESTROY pending messages are removed and an unfinished request is
 * disposed.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calrifen.live.R;
import com.calrifen.live.entity.community.RankListEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.http.api.CommunityApi;

import app.live.notice.RankBannerHandler;
import app.live.notice.RankBannerListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankBannerView extends ViewSwitcher implements ViewSwitcher.ViewFactory, LifecycleEventObserver {
    /**
     * null and 2 both pick the consume list and its image; every other value picks the income
     * list.
     */
    public Integer rankType;
    public RankListEntity rankData;
    /**
     * 0 means no request has been made yet.
     */
    public long lastRequestTime;
    public Lifecycle.Event lifecycleEvent;
    public Handler handler = new RankBannerHandler(this);
    /**
     * Holds only the latest request; each new request in getRankData replaces it.
     */
    public Disposable disposable;

    public RankBannerView(@NonNull Context context) {
        this(context, null);
    }

    public RankBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.notice_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.notice_out));
        handler.sendEmptyMessage(0);
        // With any other context no events arrive, lifecycleEvent stays null and the destroy
        // cleanup never runs.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public void updateBanner() {
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        // The request answers through a listener, so this pass draws from whatever rankData
        // already holds.
        getRankData();
        // getNextView returns the child not currently displayed, so it is filled while the other
        // one stays on screen.
        View parentWidget = getNextView();
        ImageView imgIvEff = parentWidget.findViewById(R.id.img);
        ImageView rank1 = parentWidget.findViewById(R.id.rank_1);
        ImageView rank2 = parentWidget.findViewById(R.id.rank_2);
        ImageView rank3 = parentWidget.findViewById(R.id.rank_3);
        View rank1Group = parentWidget.findViewById(R.id.rank_1_group);
        View rank2Group = parentWidget.findViewById(R.id.rank_2_group);
        // All three slots are hidden first because the two children are reused; otherwise a
        // shorter list would leave an avatar from an earlier pass visible. Example: with two
        // users, slots 1 and 2 show and slot 3 stays hidden.
        rank1Group.setVisibility(INVISIBLE);
        rank2Group.setVisibility(INVISIBLE);
        rank3.setVisibility(INVISIBLE);

        if (rankType == null || rankType == 2) {
            imgIvEff.setImageResource(R.mipmap.ic_community_rank_fh);
        } else {
            imgIvEff.setImageResource(R.mipmap.ic_community_rank_ml);
        }
        if (rankData != null) {
            List<User> userList = null;
            if (rankType == null || rankType == 2) {
                userList = rankData.consumeList;
            } else {
                userList = rankData.incomeList;
            }
            if (userList != null) {
                if (userList.size() > 0) {
                    rank1Group.setVisibility(VISIBLE);
                    ImageUtil.loadAvatar(rank1, userList.get(0).headPic);
                }
                if (userList.size() > 1) {
                    rank2Group.setVisibility(VISIBLE);
                    ImageUtil.loadAvatar(rank2, userList.get(1).headPic);
                }
                if (userList.size() > 2) {
                    rank3.setVisibility(VISIBLE);
                    ImageUtil.loadAvatar(rank3, userList.get(2).headPic);
                }
            }
        }
    }

    @Override
    public View makeView() {
        // Inflated without a parent, so no layout params come from the XML root; match-parent
        // params are set here instead.
        View mParentWidget = LayoutInflater.from(getContext()).inflate(R.layout.item_community_rank_banner, null, false);
        mParentWidget.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return mParentWidget;
    }

    public Integer getCurrentType() {
        return rankType;
    }

    public void getRankData() {
        // Example: after a request at time t, a call at t+3000 does nothing, and the first call
        // after t+5000 sends a new request.
        if (lastRequestTime == 0 || System.currentTimeMillis() - lastRequestTime > 5000) {
            lastRequestTime = System.currentTimeMillis();
            disposable = CommunityApi.getHomeRankInfo(new RankBannerListener(this));
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        this.lifecycleEvent = event;
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            handler.removeMessages(0);
            if (disposable != null && !disposable.isDisposed()) {
                // Ends an unfinished rank request so no answer is delivered to the view after
                // destroy.
                disposable.dispose();
            }
        }
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static RankListEntity setRankData(RankBannerView view, RankListEntity rankData) {
        view.rankData = rankData;
        return rankData;
    }
}
