/*
 * Builds a two-tab pager of recommended users. Each tab is a GfRecommendPageFragment with its own
 * list type. A color-changing tab indicator follows the pager, and an image button closes the
 * screen.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.GfRecommendViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.live.fragment.adapter.FragmentTabAdapter;
import app.databinding.TabPagerBaseBinding;
import app.message.listener.GfRecommendCloseListener;
import app.message.tabs.ColorFlipNavAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GfRecommendFragment extends BaseMvvmFragment<TabPagerBaseBinding, GfRecommendViewModel> {

    public ArrayList<String> titles;
    public ArrayList<Fragment> pages;

    public CommonNavigator navigator;
    public ColorFlipNavAdapter<ColorFlipNavAdapter.TabItem> navigatorAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_gf_recommend;
    }


    @Override
    public void initView() {

        pages = new ArrayList<>(2);
        // Type 10003 is the "recommended users" list and 10004 is the "recently active" list. The
        // order of pages must match the order of titles.
        pages.add(new GfRecommendPageFragment(10003));
        pages.add(new GfRecommendPageFragment(10004));

        titles = new ArrayList<>(2);
        titles.add("推荐用户");
        titles.add("最近活跃");

        mBinding.viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), pages, titles));

        //多个Fragment的话，这里设置数量即可，会缓存pages个数的Fragment
        mBinding.viewPager.setOffscreenPageLimit(2);

        navigator = new CommonNavigator(this.getActivity());
        // Adjust mode stretches the tabs to share the full width.
        navigator.setAdjustMode(true);

        navigatorAdapter = new ColorFlipNavAdapter<>(mBinding.viewPager);

        navigator.setAdapter(navigatorAdapter);

        mBinding.magicIndicator.setNavigator(navigator);

        // Links the indicator to the pager's scroll and selection, so the tab highlight follows
        // swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

        mBinding.imageView.setOnClickListener(new GfRecommendCloseListener(this));
    }
}
