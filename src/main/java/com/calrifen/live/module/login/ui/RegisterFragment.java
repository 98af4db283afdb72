/*
 * Shows the registration screen and sends changes of the view model's passwordVisible value to a
 * RegisterPasswordVisibilityObserver built with this fragment.
 */
package com.calrifen.live.module.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.RegisterViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.AbstractRegisterBinding;
import app.login.listeners.RegisterPasswordVisibilityObserver;

public class RegisterFragment extends BaseMvvmFragment<AbstractRegisterBinding, RegisterViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_login_register;
    }

    @Override
    public void initViewObservable() {
        // The observer reaches the binding through getBinding.
        mViewModel.passwordVisible.observe(this, new RegisterPasswordVisibilityObserver(this));
    }

    /**
     * Exposes the binding of the given fragment to code outside it.
     */
    public static AbstractRegisterBinding getBinding(RegisterFragment fragment) {
        return fragment.mBinding;
    }
}
