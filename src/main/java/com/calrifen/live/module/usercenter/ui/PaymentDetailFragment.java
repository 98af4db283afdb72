/*
 * Payment detail screen with four tabs. Each tab is a page fragment that lists records for one tab
 * type, and a view pager joins the pages to a title indicator. initData builds the pages and
 * titles in matching order, then links the pager adapter, the navigator and the indicator. The
 * indicator is bound to the pager last, after its navigator is in place.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.PaymentDetailViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.TabIndicatorBaseBinding;
import app.message.tabs.ColorFlipNavAdapter;
import app.live.fragment.adapter.FragmentTabAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PaymentDetailFragment extends BaseMvvmFragment<TabIndicatorBaseBinding, PaymentDetailViewModel> {
    public CommonNavigator navigator;
    public ArrayList<Fragment> pages;
    public ArrayList<String> titles;
    public ColorFlipNavAdapter<ColorFlipNavAdapter.TabItem> navAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_payment_detail;
    }

    @Override
    public void initData() {
        // Pages and titles pair by position. Tab type 0 is first, 1 second, 3 third and 2 fourth,
        // so for the last two tabs the tab type is not the position.
        pages = new ArrayList<>(4);
        pages.add(new PaymentDetailPageFragment(0));
        pages.add(new PaymentDetailPageFragment(1));
        pages.add(new PaymentDetailPageFragment(3));
        pages.add(new PaymentDetailPageFragment(2));

        titles = new ArrayList<>(4);
        titles.add("全部");
        titles.add("获得");
        titles.add("消耗");
        titles.add("充值");

        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getChildFragmentManager(), pages, titles);
        mBinding.viewPager.setAdapter(tabAdapter);
        // The limit equals the page count, 4, so every page stays alive once created while the
        // user swipes between tabs.
        mBinding.viewPager.setOffscreenPageLimit(pages.size());

        navigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the four titles evenly across the indicator width.
        navigator.setAdjustMode(true);
        navAdapter = new ColorFlipNavAdapter<>(mBinding.viewPager);
        navigator.setAdapter(navAdapter);
        mBinding.indicator.setNavigator(navigator);
        // Links the indicator to the pager
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager);
    }
}
