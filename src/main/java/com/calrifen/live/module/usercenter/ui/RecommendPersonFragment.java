/*
 * Recommend person screen that only supplies its layout resource, fragment_recommend_person, to
 * the base fragment, typed with its binding and view model classes.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.RecommendPersonViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.RecommendFriendBinding;

public class RecommendPersonFragment extends BaseMvvmFragment<RecommendFriendBinding, RecommendPersonViewModel>{
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recommend_person;
    }
}
