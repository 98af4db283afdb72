/*
 * Supplies only the fragment_edit_introduce layout, leaving binding with EditIntroduceBaseBinding
 * and EditIntroduceViewModel, and all other setup, to BaseMvvmFragment.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.EditIntroduceViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.EditIntroduceBaseBinding;

public class EditIntroduceFragment extends BaseMvvmFragment<EditIntroduceBaseBinding, EditIntroduceViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_edit_introduce;
    }
}
