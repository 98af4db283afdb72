/*
 * Builds the tabbed community screen: a ViewPager of per-tag CommunityPageFragments linked to a
 * MagicIndicator, plus several embedded views that follow the fragment's lifecycle. initView wires
 * everything and starts the tag request; the pager shows no pages while pagerAdapter.tagList is
 * null. View-model events, clicks and dialog choices go to listener classes that receive this
 * fragment, and they reach its binding, adapter, navigator, sign-in dialog and view model through
 * the static accessors at the end. scrollTop and resetAndScrollTop return the current tab to its
 * start.
 */
package com.calrifen.live.module.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.calrifen.live.R;
import com.calrifen.live.entity.community.CommunityPageFragment;
import com.calrifen.live.entity.community.NoticeEntity;
import com.calrifen.live.entity.find.FindTagEntity;
import com.calrifen.live.module.community.vm.CommunityViewModel;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.http.api.CommunityApi;

import androidx.fragment.app.FragmentPagerAdapter;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.CommunityBindingBase;
import app.community.publish.listener.CheckInObserver;
import app.community.publish.listener.MessageListObserver;
import app.community.publish.listener.ChangeHeadDialogObserver;
import app.community.publish.listener.SearchUserClickListener;
import app.community.publish.listener.RechargeClickListener;
import app.community.publish.listener.ScrollTopClickListener;
import app.community.publish.listener.VideoChatMatchClickListener;
import app.community.publish.listener.CommunityFragmentSelectionCallback;
import app.community.publish.listener.CommunityTopicTagResponseListener;
import app.live.dialog.ForegroundNoticeDialog;
import app.live.dialog.SignInDialog;
import app.message.tabs.ScaleTransitionNavAdapter;

import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 发现
 */


public class CommunityFragment extends BaseMvvmFragment<CommunityBindingBase, CommunityViewModel> implements View.OnClickListener {

    /**
     * Created in initView. scrollTop and resetAndScrollTop skip the page lookup while it is still
     * null.
     */
    public FindTagPagerAdapter pagerAdapter;
    public CommonNavigator navigator;
    public ScaleTransitionNavAdapter indicatorHelper;
    public SignInDialog signInDialog;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_community_page;
    }

    @Override
    public void initView()
    {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(this)
                .autoDarkModeEnable(true)
                .init();

        // Registered as lifecycle observers so these views get the fragment's lifecycle events
        // directly; the notice views are registered the same way at the end of this method.
        getLifecycle().addObserver(mBinding.videoChatMatchView);

        // 初始化ViewPager
        pagerAdapter=new FindTagPagerAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
        // MagicIndicator
        navigator=new CommonNavigator(getActivity());
        indicatorHelper=new ScaleTransitionNavAdapter(mBinding.viewPager);
        navigator.setAdapter(indicatorHelper);
        mBinding.magicIndicator.setNavigator(navigator);
        // Forwards the pager's scrolling and page selection to the indicator.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

        // Starts the tag fetch with a listener that receives this fragment. getCount stays 0 until
        // tagList is set.
        CommunityApi.getFindTags(new CommunityTopicTagResponseListener(this));

        // Each view-model event has its own observer bound to this fragment, so it is delivered
        // only while the fragment is at least started.
        mViewModel.checkInEvent.observe(this,new CheckInObserver(this));
        mViewModel.imageListEvent.observe(this,new MessageListObserver(this));
        mViewModel.bindPhoneEvent.observe(this,new ChangeHeadDialogObserver(this));
        mBinding.goToTop.setOnClickListener(new SearchUserClickListener(this));
        mBinding.bottomLayout.setOnClickListener(new RechargeClickListener(this));


        mBinding.tvRecord.setOnClickListener(new ScrollTopClickListener(this));

        mBinding.videoChatMatchView.setOnClickListener(new VideoChatMatchClickListener(this));


        mBinding.broadcast.setOnClickListener(this);
        mBinding.noticeView.setOnClickListener(this);

        getLifecycle().addObserver(mBinding.redPagerView);
        getLifecycle().addObserver(mBinding.noticeView);
        getLifecycle().addObserver(mBinding.foregroundNoticeView);
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. Only the notice view and the knock notice button are handled;
        // other ids do nothing.
        int id = v.getId();
        if (R.id.notice_view == id) {
            // A notice opens a message thread only when it exists and is of TYPE_SPECIAL; other
            // notices ignore the tap.
            NoticeEntity entity = mBinding.noticeView.getNoticeEntity();

            //跳转留言
            if(entity != null && entity.getType() == NoticeEntity.TYPE_SPECIAL){
                Bundle bundle = new Bundle();
                bundle.putLong("user_id", entity.getFromUserId());
                startContainerActivity(UserMessageDetailFragment.class, bundle);
            }
        }
        else if (R.id.knock_notice_btn == id) {
            // The dialog and its selection callback are built on the first tap and reused, so
            // later taps only show the dialog again.
            if (filterDialog == null) {
                filterDialog = new ForegroundNoticeDialog(getActivity());

                filterDialog.listener = new CommunityFragmentSelectionCallback(this);
            }
            filterDialog.show();
        }
    }


    /**
     * Supplies one cached CommunityPageFragment per tag. tagList is assigned from outside, and
     * getItem returns null while it is unset.
     */
    public class FindTagPagerAdapter extends FragmentPagerAdapter {
        public List<FindTagEntity> tagList;

        /**
         * Keyed by labelId, so tags that share a labelId share one fragment. scrollTop uses the
         * same cache to reach the page on screen.
         */
        public HashMap<Integer,CommunityPageFragment> pageCache = new HashMap<>();

        public FindTagPagerAdapter(FragmentManager fm) {
            // Mode 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the page
            // on screen is resumed, and the other pages stay started.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            if(tagList == null){
                return 0;
            }
            return tagList.size();
        }

        /**
         * Builds the page on its first request, with its FindTagEntity in the "data" argument, and
         * caches it; later requests for that labelId get the same instance.
         */
        @Override
        public Fragment getItem(int position) {
            if(tagList == null){
                return null;
            }
            FindTagEntity data = tagList.get(position);
            CommunityPageFragment fragment = pageCache.get(data.labelId);
            if (fragment == null) {
                fragment = new CommunityPageFragment();

                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data);
                fragment.setArguments(bundle);
                pageCache.put(data.labelId, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tagList.get(position).tagName;
        }
    }

    /**
     * Null until the first knock-notice tap creates it.
     */
    public ForegroundNoticeDialog filterDialog;

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Expands the app bar with animation, then asks the current tab's page to scroll up. The page
     * is found by the current tab's labelId in pageCache, and if it is not cached yet it is
     * created and cached the same way getItem does it. When tagList is null, only the app bar
     * moves.
     */
    public void scrollTop() {
        if(mBinding.appBar!=null){
            mBinding.appBar.setExpanded(true,true);
            if(pagerAdapter != null){
                int currPageIndex = mBinding.viewPager.getCurrentItem();

                CommunityPageFragment fragment = null;

                List<FindTagEntity> tagList = pagerAdapter.tagList;
                if(tagList== null){
                    fragment= null;
                }else{
                    FindTagEntity data = tagList.get(currPageIndex);
                    fragment = pagerAdapter.pageCache.get(data.labelId);
                    if (fragment == null) {
                        fragment = new CommunityPageFragment();

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", data);
                        fragment.setArguments(bundle);
                        pagerAdapter.pageCache.put(data.labelId, fragment);
                    }
                }

                if(fragment != null){
                    fragment.scrollTop();
                }
            }
        }
    }

    public void setScrollListener(ScrollListener scrollListener) {
    }

    /**
     * Selects the first tab before scrolling, so scrollTop acts on tab 0's page. Without an
     * adapter, only the app bar is expanded.
     */
    public void resetAndScrollTop() {
        if (pagerAdapter != null) {
            mBinding.viewPager.setCurrentItem(0);
        }
        scrollTop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public interface ScrollListener {
    }

    /**
     * Static accessors for code outside this fragment, such as the listeners that receive it;
     * setSignInDialog stores the dialog and also returns it.
     */
    public static CommunityBindingBase getDataBinding(CommunityFragment fragment) {
        return fragment.mBinding;
    }

    public static FindTagPagerAdapter getPagerAdapter(CommunityFragment fragment) {
        return fragment.pagerAdapter;
    }

    public static CommonNavigator getNavigator(CommunityFragment fragment) {
        return fragment.navigator;
    }

    public static SignInDialog setSignInDialog(CommunityFragment fragment, SignInDialog dialog) {
        return fragment.signInDialog = dialog;
    }

    public static SignInDialog getSignInDialog(CommunityFragment fragment) {
        return fragment.signInDialog;
    }

    public static CommunityViewModel getViewModel(CommunityFragment fragment) {
        return fragment.mViewModel;
    }
}
