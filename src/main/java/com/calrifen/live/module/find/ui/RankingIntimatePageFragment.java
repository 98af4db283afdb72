/*
 * Shows an intimacy ranking as a refreshable list whose header holds three seats for the top
 * pairs, each pair drawn as a left user and a right user. initView reads the function setting once
 * to set clickable, builds the adapter and header, wires the avatar clicks, then sets the refresh
 * listener and triggers a refresh. The rank list and the three top ranks are written only through
 * the static setters; bindRankSeat fills one header seat from a rank entry or a placeholder.
 * clickable gates both opening a user's profile and whether intimacy values are shown, in the
 * header and in every row.
 */
package com.calrifen.live.module.find.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.calrifen.live.R;
import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.entity.common.FunctionEnableEntity;
import com.calrifen.live.entity.find.IntimateRankResponse;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.find.vm.RankingIntimatePageViewModel;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;

import androidx.databinding.DataBindingUtil;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.RefreshListBindingBase3;
import app.databinding.IntimateRankBaseBinding;
import app.databinding.HeadRankIntimateViewBinding;
import app.find.listeners.RankingIntimateRefreshListener;
import e.z.a.g.adapter.BaseDataBindingAdapter;

import java.util.List;

/**
 * 亲密榜Fragment
 */
public class RankingIntimatePageFragment extends BaseMvvmFragment<RefreshListBindingBase3, RankingIntimatePageViewModel> implements View.OnClickListener {
    /**
     * Inflated in initView and added as the adapter's header view; it holds the six avatar views
     * of the top three seats.
     */
    public HeadRankIntimateViewBinding headerBinding;
    public IntimateRankAdapter rankAdapter;

    /**
     * rankList and the three top ranks are assigned only through the static setters, so onClick
     * finds them null until then and ignores clicks on empty seats.
     */
    public List<IntimateRankResponse.RankEntity> rankList;
    public IntimateRankResponse.RankEntity firstRank;
    public IntimateRankResponse.RankEntity secondRank;
    public IntimateRankResponse.RankEntity thirdRank;
    /**
     * Defaults to false and becomes true only when the function setting is present and its
     * rankingListStatus is 0; for example, a null setting leaves it false, so profiles don't open
     * and intimacy values stay hidden.
     */
    public boolean clickable = false;

    @Override
    public void initView() {
        // Read once here, so a later change to the setting does not update clickable for this
        // fragment.
        FunctionEnableEntity functionEnableSetting = UserMananger.sFunctionEnableSetting.getValue();
        if (functionEnableSetting != null && functionEnableSetting.rankingListStatus == 0) {
            clickable = true;
        }

        rankAdapter = new IntimateRankAdapter();
        // Registers both row avatars as child-click views; the child-click listener only fires for
        // ids registered this way.
        rankAdapter.addChildClickViewIds(R.id.user_avatar_1, R.id.user_avatar_2);
        rankAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IntimateRankResponse.RankEntity rank = (IntimateRankResponse.RankEntity) rankAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.user_avatar_1:
                    // The first avatar opens the rank's userInfo profile and the second its
                    // girlInfo profile; openUserProfile still returns early when clickable is
                    // false.
                    openUserProfile(rank.userInfo.userId);
                    break;
                case R.id.user_avatar_2:
                    openUserProfile(rank.girlInfo.userId);
                    break;
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Sets the refresh header in code instead of relying on one from the layout.
        mBinding.refreshLayout.setRefreshHeader(new MaterialHeader(getActivity(), null));
        // Inflates with the list as parent but attachToRoot false, so the header gets the list's
        // layout params and is added only by addHeaderView below.
        headerBinding = (HeadRankIntimateViewBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.head_rank_intimate_view, mBinding.recyclerView, false);
        // All six seat avatars share this fragment's onClick, which maps each id to a seat and a
        // side.
        headerBinding.user11Avatar.setOnClickListener(this);
        headerBinding.user12Avatar.setOnClickListener(this);
        headerBinding.user21Avatar.setOnClickListener(this);
        headerBinding.user22Avatar.setOnClickListener(this);
        headerBinding.user31Avatar.setOnClickListener(this);
        headerBinding.user32Avatar.setOnClickListener(this);
        rankAdapter.addHeaderView(headerBinding.getRoot());
        mBinding.recyclerView.setAdapter(rankAdapter);
        mBinding.refreshLayout.setOnRefreshListener(new RankingIntimateRefreshListener(this));
        // autoRefresh calls the listener set on the line above, so the first data load starts
        // without user input.
        mBinding.refreshLayout.autoRefresh();
    }

    /**
     * A null rank shows the empty-seat image on both sides, placeholder text on the left, empty
     * text on the right and hides the value with GONE. A non-null rank needs both userInfo and
     * girlInfo non-null, since both are dereferenced.
     */
    public void bindRankSeat(ImageView leftQuteView,
                              ImageView rightQuteView,
                              TextView leftNickView,
                              TextView rightNickView,
                              TextView intimateValView, IntimateRankResponse.RankEntity rank) {
        if (rank == null) {
            leftQuteView.setImageResource(R.mipmap.ic_intimate_seat);
            rightQuteView.setImageResource(R.mipmap.ic_intimate_seat);
            leftNickView.setText("虚位以待");
            rightNickView.setText("");
            intimateValView.setVisibility(View.GONE);
        } else {
            User leftUser = rank.userInfo;
            User rightUser = rank.girlInfo;

            ImageUtil.loadAvatar(leftQuteView, leftUser.headPic);
            ImageUtil.loadAvatar(rightQuteView, rightUser.headPic);
            // getNotNullString keeps a missing nickname from reaching setText as null.
            leftNickView.setText(StringUtils.getNotNullString(leftUser.nick));
            rightNickView.setText(StringUtils.getNotNullString(rightUser.nick));

            intimateValView.setVisibility(View.VISIBLE);
            intimateValView.setText(rank.getIntimacyStr());
        }

        // Runs after both branches, so when clickable is false the value ends INVISIBLE and keeps
        // its space; for example, a null rank first sets GONE and is then switched to INVISIBLE.
        if (!clickable) {
            intimateValView.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ranking_intimate_page;
    }

    @Override
    public boolean isSetImmersion() {
        return false;
    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    public class IntimateRankAdapter extends BaseDataBindingAdapter {

        public IntimateRankAdapter() {
            super(R.layout.item_rank_intimate);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
            IntimateRankBaseBinding xd = (IntimateRankBaseBinding) binding;
            IntimateRankResponse.RankEntity rankEntity = (IntimateRankResponse.RankEntity) item;
            // Row binding here only toggles the intimacy value's visibility to match clickable.
            holder.setVisible(R.id.rank_2_intimate_val, clickable);
        }
    }


    @Override
    public void onClick(View v) {
        // Stays null when the tapped seat has no rank or the id matches no case, so nothing is
        // opened.
        User user = null;
        switch (v.getId()) {
            case R.id.user_1_1_avatar:
                if (firstRank != null) {
                    user = firstRank.userInfo;
                }
                break;

            case R.id.user_1_2_avatar:
                if (firstRank != null) {
                    user = firstRank.girlInfo;
                }
                break;

            case R.id.user_2_1_avatar:
                if (secondRank != null) {
                    user = secondRank.userInfo;
                }
                break;

            case R.id.user_2_2_avatar:
                if (secondRank != null) {
                    user = secondRank.girlInfo;
                }
                break;

            case R.id.user_3_1_avatar:
                if (thirdRank != null) {
                    user = thirdRank.userInfo;
                }
                break;

            case R.id.user_3_2_avatar:
                if (thirdRank != null) {
                    user = thirdRank.girlInfo;
                }
                break;
        }

        if (user != null) {
            openUserProfile(user.userId);
        }
    }

    /**
     * Does nothing while clickable is false; otherwise it starts UserMessageDetailFragment inside
     * ContainerActivity with the id under "user_id".
     */
    public void openUserProfile(long userId) {
        if (!clickable) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        ContainerActivity.start(getContext(), UserMessageDetailFragment.class, bundle);
    }

    /**
     * Returns the raw List type; callers must cast elements to RankEntity themselves.
     */
    public static List getRankList(RankingIntimatePageFragment fragment) {
        return fragment.rankList;
    }

    public static List setRankList(RankingIntimatePageFragment fragment, List list) {
        fragment.rankList = list;
        return fragment.rankList;
    }

    public static IntimateRankResponse.RankEntity getFirstRank(RankingIntimatePageFragment fragment) {
        return fragment.firstRank;
    }

    public static IntimateRankResponse.RankEntity getSecondRank(RankingIntimatePageFragment fragment) {
        return fragment.secondRank;
    }

    public static IntimateRankResponse.RankEntity setSecondRank(RankingIntimatePageFragment fragment, IntimateRankResponse.RankEntity rankEntity) {
        fragment.secondRank = rankEntity;
        return fragment.secondRank;
    }

    public static IntimateRankResponse.RankEntity getThirdRank(RankingIntimatePageFragment fragment) {
        return fragment.thirdRank;
    }

    public static IntimateRankResponse.RankEntity setThirdRank(RankingIntimatePageFragment fragment, IntimateRankResponse.RankEntity rankEntity) {
        fragment.thirdRank = rankEntity;
        return fragment.thirdRank;
    }

    public static IntimateRankResponse.RankEntity setFirstRank(RankingIntimatePageFragment fragment, IntimateRankResponse.RankEntity rankEntity) {
        fragment.firstRank = rankEntity;
        return fragment.firstRank;
    }
    public static HeadRankIntimateViewBinding getHeaderBinding(RankingIntimatePageFragment fragment) {
        return fragment.headerBinding;
    }

    public static IntimateRankAdapter getRankAdapter(RankingIntimatePageFragment fragment) {
        return fragment.rankAdapter;
    }

    public static ViewDataBinding getDataBinding(RankingIntimatePageFragment fragment) {
        return fragment.mBinding;
    }
}
