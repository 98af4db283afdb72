/*
 * Supplies only the fragment_answer layout; binding to AnswerBinding and AnswerViewModel, and all
 * further setup, come from BaseMvvmFragment through its type parameters.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.AnswerViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.AnswerBinding;

public class AnswerFragment extends BaseMvvmFragment<AnswerBinding, AnswerViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_answer;
    }
}
