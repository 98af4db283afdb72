/*
 * Builds a three-tab pager of income statistics pages and links a magic-indicator tab strip to it.
 * Each page is an InComeStatisticsPageFragment keyed by its own tab value. pages and titles are
 * parallel lists: index i of each makes one tab, so both must keep the same length and order. The
 * navigator adapter is built from the pager, and ViewPagerHelper keeps the strip and the pager in
 * step as either one changes.
 */
package com.calrifen.live.module.usercenter.ui.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.income.InComeStatisticsDetailViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.live.fragment.adapter.FragmentTabAdapter;
import app.databinding.IncomeTabPagerBinding;
import app.message.tabs.ColorFlipNavAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class InComeStatisticsDetailFragment
    extends BaseMvvmFragment<IncomeTabPagerBinding, InComeStatisticsDetailViewModel> {
    public ArrayList<Fragment> pages;
    public ArrayList<String> titles;

    public CommonNavigator navigator;
    public ColorFlipNavAdapter<ColorFlipNavAdapter.TabItem> navigatorAdapter;

    @Override
    public void initData() {
        pages = new ArrayList<>(3);
        // Tab values 0, 4 and 5 go out as each page's request tag and pair with the titles by
        // index; for example, the second page (4) gets the second title.
        pages.add(new InComeStatisticsPageFragment(0));
        pages.add(new InComeStatisticsPageFragment(4));
        pages.add(new InComeStatisticsPageFragment(5));

        titles = new ArrayList<>(3);
        titles.add("全部");
        titles.add("每日收益");
        titles.add("兑换");

        // Uses the child fragment manager because the pages are nested inside this fragment.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), pages, titles);

        mBinding.pager.setAdapter(adapter);
        // Keeps up to four pages on each side alive. With three pages, none is torn down when
        // switching tabs.
        mBinding.pager.setOffscreenPageLimit(4);

        navigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the tabs across the strip's width instead of letting them scroll.
        navigator.setAdjustMode(true);

        navigatorAdapter = new ColorFlipNavAdapter<>(mBinding.pager);

        navigator.setAdapter(navigatorAdapter);

        mBinding.indicator.setNavigator(navigator);
        // ties the indicator to the pager
        ViewPagerHelper.bind(mBinding.indicator, mBinding.pager);
    }

    @Override
    public int initContentView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_income_statistics_detail;
    }
}
