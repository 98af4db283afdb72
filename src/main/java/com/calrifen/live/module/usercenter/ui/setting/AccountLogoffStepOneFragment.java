/*
 * First step of account log-off. It supplies only its layout id to BaseMvvmFragment and adds no
 * code of its own.
 */
package com.calrifen.live.module.usercenter.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffStepOneViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.AccountLogoffStepOneBindingBase;

public class AccountLogoffStepOneFragment
    extends BaseMvvmFragment<AccountLogoffStepOneBindingBase, AccountLogoffStepOneViewModel> {
    @Override
    public int initContentView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_account_logoff_step_one;
    }
}
