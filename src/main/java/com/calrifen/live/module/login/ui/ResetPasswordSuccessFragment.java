package com.calrifen.live.module.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.ResetPasswordSuccessViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.ResetPasswordSuccessBaseBinding;

/**
 * Final screen of the password reset; no extra logic beyond the layout.
 */
public class ResetPasswordSuccessFragment extends BaseMvvmFragment<ResetPasswordSuccessBaseBinding, ResetPasswordSuccessViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_retset_password_success;
    }

}
