/*
 * Shows one user's posts. It reads user_id and user_name from the arguments, titles the page with
 * the name followed by "的动态", and adds a TopicListPageFragment child into R.id.content, passing it
 * the same arguments Bundle.
 */
package com.calrifen.live.module.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calrifen.live.R;
import com.calrifen.live.module.common.ui.TopicListPageFragment;
import com.calrifen.live.module.community.vm.TopicListViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.TitleBindingBase;

public class TopicListFragment extends BaseMvvmFragment<TitleBindingBase, TopicListViewModel> {

    public String userName;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_topic_list;
    }

    @Override
    public void initViewObservable() {
        // Arguments are required, since a missing Bundle makes the next line throw, and a missing
        // user_name shows as "null" in the title.
        Bundle arguments = getArguments();
        long userId = arguments.getLong("user_id");
        userName = arguments.getString("user_name");
        mBinding.titleView.setTitle(userName + "的动态");

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = new TopicListPageFragment();
        // The child gets the same Bundle, so it sees the same user_id and user_name.
        fragment.setArguments(arguments);
        // The transaction uses add rather than replace, so each run of this method puts another
        // child into the container.
        fragmentTransaction.add(R.id.content,fragment);
        fragmentTransaction.commit();
    }
}
