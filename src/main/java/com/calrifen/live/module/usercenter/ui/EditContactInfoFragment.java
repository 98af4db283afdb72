/*
 * Supplies only the fragment_contact_edit layout for the EditContactInfoBinding and
 * EditContactInfoViewModel pair. initView is overridden with an empty body, so this class adds no
 * view setup of its own.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.EditContactInfoViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.EditContactInfoBinding;

/**
 * EditContactInfoFragment : com.calrifen.live.module.usercenter.ui
 **/

public class EditContactInfoFragment extends BaseMvvmFragment<EditContactInfoBinding, EditContactInfoViewModel> {

    @Override
    public void initView() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contact_edit;
    }

}
