/*
 * Shows the visitor list as a single, non-paging vertical list of FindUserEntity rows loaded from
 * "/user/visitorList" through the BaseLoadRvFragment base. A header above the list is driven by
 * five VisitorViewModel LiveData fields, each through its own observer class in
 * app.usercenter.listener. Those observers and the evaluate-button listener are built with the
 * fragment, and they reach its view model and binding through the static getViewModel and
 * getBinding accessors. Tapping a row opens UserMessageDetailFragment for that row's user.
 */
package com.calrifen.live.module.usercenter.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseLoadRvFragment;
import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.module.usercenter.vm.VisitorViewModel;

import app.databinding.VisitorPageBaseBinding;
import app.usercenter.listener.AristocraticPrivilegeClickListener;
import app.usercenter.listener.VisitorAvatarObserver;
import app.usercenter.listener.VisitorCoverObserver;
import app.usercenter.listener.VisitorBackgroundObserver;
import app.usercenter.listener.VisitorGreetCountObserver;
import app.usercenter.listener.VisitorStatusObserver;

/**
 * 访客列表Fragment
 */
public class VisitorFragment extends BaseLoadRvFragment<VisitorPageBaseBinding, VisitorViewModel, FindUserEntity> {

    @Override
    public void initView() {
        mBinding.evaluateBtn.setOnClickListener(new AristocraticPrivilegeClickListener(this));

        // Each observer is tied to this fragment's lifecycle, so LiveData only delivers values
        // while the fragment is active and drops the observer when it is destroyed.
        mViewModel.recentVisitor.observe(this, new VisitorAvatarObserver(this));
        mViewModel.favoriteUser.observe(this, new VisitorCoverObserver(this));
        mViewModel.friendUser.observe(this, new VisitorBackgroundObserver(this));
        mViewModel.visitCount.observe(this, new VisitorGreetCountObserver(this));
        mViewModel.hasVisitors.observe(this, new VisitorStatusObserver(this));

        // Builds "开通VIP查看所有访客记录" with only "VIP" in red. The span set on the three-character "VIP"
        // string (range 0 to 3) moves with it when appended, so it ends up covering characters 2
        // to 5 of the combined text, right after the two-character "开通".
        SpannableStringBuilder vipText = new SpannableStringBuilder();
        SpannableString vip = new SpannableString("VIP");
        vip.setSpan(new ForegroundColorSpan(Color.parseColor("#FF403E")), 0, vip.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        vipText.append("开通").append(vip).append("查看所有访客记录");
        mBinding.buy.setText(vipText);
    }

    @Override
    public String getRequestUrl() {
        return "/user/visitorList";
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_visitor;
    }

    @Override
    public String getTitle() {
        return "我的访客";
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // With load-more off, the visitor list is fetched as one page.
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position comes from the adapter's click callback, so it indexes the adapter's
        // current data.
        FindUserEntity user = getAdapter().getItem(position);
        Bundle bundle = new Bundle();
        // Only the user id is passed on, under the key "user_id".
        bundle.putLong("user_id", user.userId);
        startContainerActivity(UserMessageDetailFragment.class, bundle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_visitor_list;
    }

    /**
     * Static accessors give the listener and observer classes, which hold only the fragment,
     * access to its view model and binding.
     */
    public static VisitorViewModel getViewModel(VisitorFragment fragment) {
        return fragment.mViewModel;
    }

    public static VisitorPageBaseBinding getBinding(VisitorFragment fragment) {
        return fragment.mBinding;
    }
}
