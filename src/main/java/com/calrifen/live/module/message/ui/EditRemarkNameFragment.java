/*
 * The screen for editing a contact's remark name. The view model does all the work.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.EditRemarkNameViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.EditRemarkNameBinding;

/**
 * 编辑备注名称
 */
public class EditRemarkNameFragment extends BaseMvvmFragment<EditRemarkNameBinding, EditRemarkNameViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_edit_remark_name;
    }

    @Override
    public void onRightClick() {
        // The right-hand button in the title bar submits the edit through the view model.
        mViewModel.submit();
    }


}
