/*
 * Supplies only the layout for the forgot-password screen; the base MVVM fragment binds it to a
 * ForgotPasswordViewModel and handles everything else.
 */
package com.calrifen.live.module.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.ForgotPasswordViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.ForgotPasswordBaseBinding;

public class ForgotPasswordFragment extends BaseMvvmFragment<ForgotPasswordBaseBinding, ForgotPasswordViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_forgot_password;
    }
}
