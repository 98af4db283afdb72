/*
 * Hosts a three-tab pager of ChatedUserListFragment, FollowListFragment and FansListFragment under
 * a magic-indicator tab strip. initData builds the fragment and title lists in matching order and
 * wires them to a FragmentTabAdapter. It then attaches a CommonNavigator driven by
 * ColorFlipNavAdapter and binds indicator and pager together. An optional index argument picks the
 * opening tab.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.ContactViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.live.fragment.adapter.FragmentTabAdapter;
import app.databinding.ContactTabPagerBinding;
import app.message.tabs.ColorFlipNavAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ContactFragment extends BaseMvvmFragment<ContactTabPagerBinding, ContactViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contact;
    }

    @Override
    public void initViewObservable() {

    }

    public ArrayList<Fragment> fragments;

    public ArrayList<String> titles;

    public CommonNavigator navigator;
    public ColorFlipNavAdapter<ColorFlipNavAdapter.TabItem> pagerHelper;

    @Override
    public void initData() {
        // Both lists are built in the same order: position 0 is the chatted list, 1 is follows and
        // 2 is fans.
        fragments = new ArrayList<>(3);
        fragments.add(new ChatedUserListFragment()); // 聊过的人
        fragments.add(new FollowListFragment());// 关注
        fragments.add(new FansListFragment());// 粉丝

        titles = new ArrayList<>(3);
        titles.add("聊过的人");
        titles.add("关注");
        titles.add("粉丝");

        final FragmentTabAdapter mAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, titles);
        // With three pages, a limit of 3 keeps every tab's fragment alive while switching instead
        // of recreating it.
        mBinding.pager.setOffscreenPageLimit(3);
        mBinding.pager.setAdapter(mAdapter);
        navigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the tabs evenly over the indicator's full width rather than letting
        // them scroll.
        navigator.setAdjustMode(true);
        pagerHelper = new ColorFlipNavAdapter<>(mBinding.pager);
        navigator.setAdapter(pagerHelper);
        mBinding.indicator.setNavigator(navigator);
        ViewPagerHelper.bind(mBinding.indicator, mBinding.pager);
        Bundle args = getArguments();
        if (args != null) {
            // Runs after the adapter is set, so the index refers to an existing page. Without an
            // index argument the default 0 opens the first tab.
            int index = args.getInt("index", 0);
            mBinding.pager.setCurrentItem(index);
        }
    }

}
