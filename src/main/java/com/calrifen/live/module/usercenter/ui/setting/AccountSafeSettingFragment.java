/*
 * Account security settings screen whose content follows the view model's userLiveData. An
 * AccountSafePhoneObserver bound to this fragment receives each update. The static getBinding
 * exposes the binding outside the class.
 */
package com.calrifen.live.module.usercenter.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.setting.AccountSafeSettingViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.AccountSafeSettingBindingBase;
import app.usercenter.setting.listener.AccountSafePhoneObserver;

public class AccountSafeSettingFragment
    extends BaseMvvmFragment<AccountSafeSettingBindingBase, AccountSafeSettingViewModel> {

    @Override
    public void initViewObservable() {
        // Observed with this fragment as lifecycle owner, so updates arrive only while it is
        // active.
        mViewModel.userLiveData.observe(this, new AccountSafePhoneObserver(this));
    }

    @Override
    public int initContentView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_account_safe_setting;
    }

    public static AccountSafeSettingBindingBase getBinding(AccountSafeSettingFragment fragment) {
        return fragment.mBinding;
    }
}
