/*
 * Sets up the discovery screen as a pager of two topic-list pages with a tab indicator, and does
 * all view wiring in onLazyInit rather than at creation. onLazyInit builds the pager adapter,
 * links a CommonNavigator to the pager, and binds the indicator so the tabs follow the pager. It
 * then observes the view model's accost event and attaches the publish and notice click listeners,
 * handing each this fragment. The static getters and setters read and write the dialog fields and
 * the view model from outside an instance.
 */
package com.calrifen.live.module.find.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseLazyInitFragment;
import com.calrifen.live.base.BaseViewModel;
import com.calrifen.live.module.common.ui.BaseTopicListPageFragment;
import com.calrifen.live.module.community.ui.CommunityTopicPageFragment;
import com.calrifen.live.module.community.ui.FollowTopicPageFragment;
import com.calrifen.live.module.find.vm.FindViewModel;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.FindBindingBase;
import app.find.listeners.FindDialogObserver;
import app.find.listeners.FindPublishClickListener;
import app.find.listeners.FindTopicNoticeClickListener;
import app.live.dialog.AccostDialog;
import app.live.dialog.RealNameHintDialog;
import app.message.tabs.ScaleTransitionNavAdapter;

import java.util.HashMap;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 发现模块,包含社区和关注Tab页面
 */
public class FindFragment extends BaseLazyInitFragment<FindBindingBase, FindViewModel> {
    /**
     * Created in onLazyInit, so it and navigatorAdapter stay null until the first lazy init.
     */
    public CommonNavigator navigator;
    public ScaleTransitionNavAdapter navigatorAdapter;
    /**
     * Neither dialog field is assigned in this class; they are null until set through the public
     * fields or the static setters.
     */
    public AccostDialog accostDialog;

    public RealNameHintDialog realNameHintDialog;
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_find_page;
    }

    @Override
    public void onLazyInit() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        TopicPagerAdapter pagerAdapter = new TopicPagerAdapter(getChildFragmentManager());
        this.mBinding.viewPager.setAdapter(pagerAdapter);
        this.navigator = new CommonNavigator(getActivity());
        navigatorAdapter = new ScaleTransitionNavAdapter(this.mBinding.viewPager);
        this.navigator.setAdapter(navigatorAdapter);
        this.mBinding.tabIndicator.setNavigator(navigator);
        // Forwards pager scroll and selection events to the indicator, so the highlighted tab
        // follows swipes as well as taps.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.viewPager);

        // Passing this fragment as the lifecycle owner ties the observer to this fragment's
        // lifecycle.
        mViewModel.accostEvent.observe(this, new FindDialogObserver(FindFragment.this));
        mBinding.svgaView.setOnClickListener(new FindPublishClickListener(FindFragment.this));
        mBinding.noticeLayout.setOnClickListener(new FindTopicNoticeClickListener(FindFragment.this));
        // Gives the say-hi view this fragment's lifecycle rather than the activity's.
        mBinding.sayHiView.setLifeCycle(getLifecycle());
    }

    /**
     * Page count comes from titles, so it shows two pages; each page fragment is built once and
     * reused from fragmentCache.
     */
    public class TopicPagerAdapter extends FragmentPagerAdapter {
        //title列表
        public String[] titles = {"广场", "关注"};
        public HashMap<Integer, BaseTopicListPageFragment> fragmentCache;

        public TopicPagerAdapter(FragmentManager fm) {
            // Behavior flag 1 is the androidx mode in which only the current page is resumed; the
            // others are kept at STARTED.
            super(fm, 1);
            fragmentCache = new HashMap<>();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            BaseTopicListPageFragment fragment = fragmentCache.get(position);
            // Position 0 gets the community page and any other position the follow page; for
            // example, the first getItem(1) creates a FollowTopicPageFragment and stores it, and
            // later calls return that same instance.
            if (fragment == null) {
                if (position == 0) {
                    fragment = new CommunityTopicPageFragment();
                } else {
                    fragment = new FollowTopicPageFragment();
                }
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public static AccostDialog getAccostDialog(FindFragment fragment) {
        return fragment.accostDialog;
    }

    /**
     * Returns the value just stored, so a caller can assign and use it in one expression.
     */
    public static AccostDialog setAccostDialog(FindFragment fragment, AccostDialog accostDialog) {
        fragment.accostDialog = accostDialog;
        return fragment.accostDialog;
    }

    public static RealNameHintDialog getRealNameHintDialog(FindFragment fragment) {
        return fragment.realNameHintDialog;
    }

    public static RealNameHintDialog setRealNameHintDialog(FindFragment fragment, RealNameHintDialog realNameHintDialog) {
        fragment.realNameHintDialog = realNameHintDialog;
        return fragment.realNameHintDialog;
    }
    /**
     * Exposes the typed view model only as its BaseViewModel supertype.
     */
    public static BaseViewModel getFragmentViewModel(FindFragment fragment) {
        return fragment.mViewModel;
    }
}
