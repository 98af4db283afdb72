/*
 * Hosts a two-page view pager of member lists for one group, with a MagicIndicator tab strip kept
 * in step with the pager. initView builds the tab navigator, binds it to the pager and reads the
 * group id from the arguments. It then installs a pager adapter whose pages are
 * GroupMemberPageFragment instances. Each page carries that group id and its own type.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.GroupMembersViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.MagicIndicatorBaseBinding;
import app.message.listener.GroupMembersTabAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.HashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GroupMembersFragment extends BaseMvvmFragment<MagicIndicatorBaseBinding, GroupMembersViewModel> {
    public String groupId;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_group_members;
    }

    @Override
    public void initView(){
        MagicIndicator indicator = mBinding.indicator;

        indicator.setBackgroundResource(R.drawable.bg_group_chat_member_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new GroupMembersTabAdapter(this));
        indicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // so the highlighted tab follows swipes.
        ViewPagerHelper.bind(indicator, mBinding.viewPager);
        Bundle arguments = getArguments();
        // groupId is read before the pager adapter is set because getItem copies this field into
        // each page's arguments when that page is first created.
        groupId = arguments.getString("groupId");
        GroupMembersPagerAdapter adapter = new GroupMembersPagerAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(adapter);

    }

    public class GroupMembersPagerAdapter extends FragmentPagerAdapter {
        public HashMap<Integer, GroupMemberPageFragment> pageFragments = new HashMap<>();

        public GroupMembersPagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
            // state; the other page stays at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return 2;
        }


        @Override
        public Fragment getItem(int position) {
            // Pages are cached by position, so repeat calls return the same fragment. Position 0
            // gets type 2 and position 1 gets type 1. A new page stores groupId as it is at the
            // moment the page is created.
            GroupMemberPageFragment fragment = pageFragments.get(position);
            int type = position == 0 ? 2 : 1;
            if (fragment==null) {
               fragment = new GroupMemberPageFragment();
               Bundle bundle = new Bundle();
               bundle.putInt("type", type);
               bundle.putString("groupId", groupId);
               fragment.setArguments(bundle);
               pageFragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
                return "";
        }
    }

    public static MagicIndicatorBaseBinding getBinding(GroupMembersFragment fragment) {
        return fragment.mBinding;
    }
}
