/*
 * Fragment that only supplies its layout, fragment_secret_protect, to BaseMvvmFragment; binding
 * and view-model setup for SecretProtectBindingBase and SecretProtectViewModel come entirely from
 * the base class.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.SecretProtectViewModel;

import app.databinding.SecretProtectBindingBase;
import app.live.fragment.BaseMvvmFragment;

public class SecretProtectFragment extends BaseMvvmFragment<SecretProtectBindingBase, SecretProtectViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_secret_protect;
    }

}
