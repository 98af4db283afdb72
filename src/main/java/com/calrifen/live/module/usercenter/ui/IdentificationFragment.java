/*
 * Identification screen that only supplies its layout. initViewObservable is overridden with an
 * empty body, so the screen registers no observers or listeners.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.IdentificationViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.IdentificationBindingBase;

public class IdentificationFragment extends BaseMvvmFragment<IdentificationBindingBase, IdentificationViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_identification;
    }

    @Override
    public void initViewObservable() {

    }
}
