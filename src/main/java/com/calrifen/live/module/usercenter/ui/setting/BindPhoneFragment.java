/*
 * Phone binding screen that reacts to the view model's passwordVisible LiveData through a
 * PasswordVisibilityObserver bound to this fragment. getBinding exposes the binding outside the
 * class.
 */
package com.calrifen.live.module.usercenter.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.setting.BindPhoneViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.BindPhoneBindingBase;
import app.usercenter.setting.listener.PasswordVisibilityObserver;

public class BindPhoneFragment
    extends BaseMvvmFragment<BindPhoneBindingBase, BindPhoneViewModel> {

    @Override
    public void initViewObservable() {
        // Observed with this fragment as lifecycle owner, so updates arrive only while it is
        // active.
        mViewModel.passwordVisible.observe(this, new PasswordVisibilityObserver(this));
    }

    @Override
    public int initContentView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bind_phone;
    }

    public static BindPhoneBindingBase getBinding(BindPhoneFragment fragment) {
        return fragment.mBinding;
    }
}
