/*
 * Hosts three ranking pages, intimacy, charm and wealth, behind a MagicIndicator whose selection
 * is held by a FragmentContainerHelper. initView attaches the navigator and helper, installs the
 * pager adapter and click listeners, then, when arguments are present, jumps to the "index" tab
 * and sets the matching header background. The pager adapter makes page 0 a
 * RankingIntimatePageFragment and pages 1 and 2 a RankingPageFragment with type 1 or 2 in its
 * arguments. The navigator adapter receives this fragment and may reach the binding and helper
 * through the static getters.
 */
package com.calrifen.live.module.find.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.calrifen.live.R;
import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.module.find.vm.RankingListViewModel;
import com.calrifen.live.util.http.ApiConfig;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.TabPagerBindingBase;
import app.find.listeners.RankingListNavigatorAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RankingListFragment extends BaseMvvmFragment<TabPagerBindingBase, RankingListViewModel> implements View.OnClickListener{

    /**
     * Created with the fragment and kept for its lifetime; it holds the selected tab index and
     * forwards selection changes to the attached indicator.
     */
    public FragmentContainerHelper pagerHelper = new FragmentContainerHelper();

    @Override
    public void initView() {
        // Pads the tab container under the status bar, which matters because
        // isTransparentStatusBar returns true.
        ImmersionBar.setTitleBar(this, mBinding.tabContainer);

        // Records page 0 as selected, without animation, before any indicator is attached.
        pagerHelper.handlePageSelected(0, false);
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new RankingListNavigatorAdapter(this));
        mBinding.magicIndicator.setNavigator(navigator);
        MagicIndicator indicator = mBinding.magicIndicator;
        pagerHelper.attachMagicIndicator(indicator);
        // Uses the child fragment manager because the ranking pages are nested in this fragment.
        mBinding.viewPager.setAdapter(new RankingPagerAdapter(getChildFragmentManager()));
        mBinding.backImage.setOnClickListener(this);
        mBinding.moreImage.setOnClickListener(this);
        // With no arguments the pager stays on page 0 and the tab container keeps its layout
        // background; with arguments, a missing "index" also falls back to 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            int index = arguments.getInt("index", 0);
            mBinding.viewPager.setCurrentItem(index);
            // Updates the helper with animation so the indicator moves to the same tab as the
            // pager.
            pagerHelper.handlePageSelected(index, true);

            mBinding.tabContainer.setBackgroundResource(getTabBackground(index));
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back case closes the screen; the help case opens a web page titled and addressed
            // by the rank-explanation constants in ApiConfig.
            case R.id.ic_back:
                finish();
                break;
            case R.id.help:
                WebFragment.start(getActivity(), ApiConfig.RANK_EXPLAIN_NAME, ApiConfig.RANK_EXPLAIN);
                break;
        }
    }

    public class RankingPagerAdapter extends FragmentPagerAdapter {

        //title列表
        public final String titles[] = {"亲密榜", "魅力榜", "富豪榜"};
        /**
         * Fixed-size list view over titles, so getCount returns 3.
         */
        public List<String> titleList = Arrays.asList(titles);
        public HashMap<Integer, Fragment> fragmentCache;

        public RankingPagerAdapter(FragmentManager fm) {
            // Behavior flag 1 keeps only the current ranking page resumed.
            super(fm, 1);
            fragmentCache = new HashMap<>();
        }

        @Override
        public int getCount() {
            return titleList == null ? 0 : titleList.size();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragmentCache.get(position);
            // Position 0 always gets the intimacy page, created once and cached.
            if (position == 0) {
                if (fragment == null) {
                    fragment = new RankingIntimatePageFragment();
                }
                fragmentCache.put(position, fragment);
                return fragment;
            }
            // Positions 1 and 2 map to types 1 and 2; any other position also yields 2. For
            // example, the first getItem(2) builds a RankingPageFragment with "type" 2 in its
            // arguments and caches it.
            int type = position == 1 ? 1 : 2;
            if (fragment == null) {
                fragment = new RankingPageFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                fragment.setArguments(bundle);
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    /**
     * Index 0 selects the intimacy background and 1 the charm background; every other index,
     * including negatives, falls to the wealth background.
     */
    public int getTabBackground(int index) {
        int resId;
        if (index == 0) {
            resId = R.drawable.bg_rank_top_intimacy;
        } else if (index == 1) {
            resId = R.drawable.bg_rank_top_ml;
        } else {
            resId = R.drawable.bg_rank_top_fh;
        }
        return resId;
    }
    public static ViewDataBinding getDataBinding(RankingListFragment rankingListFragment) {
        return rankingListFragment.mBinding;
    }

    /**
     * Exposes the selection helper so code outside this class can report page changes to the
     * indicator.
     */
    public static FragmentContainerHelper getPagerHelper(RankingListFragment rankingListFragment) {
        return rankingListFragment.pagerHelper;
    }
}
