/*
 * Settings screen whose only wiring beyond its layout is one observer: each time the view model's
 * logoutEvent emits, it calls AppUpdateUtil.checkUpdata with the host activity and true.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.SettingViewModel;
import com.calrifen.live.util.AppUpdateUtil;

import app.databinding.SettingBaseBinding;
import app.live.fragment.BaseMvvmFragment;

public class SettingFragment extends BaseMvvmFragment<SettingBaseBinding, SettingViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    @Override
    public void initViewObservable() {
        // The emitted value is ignored, and because this fragment is the lifecycle owner, LiveData
        // delivers events only while it is active.
        mViewModel.logoutEvent.observe(this, aVoid -> AppUpdateUtil.checkUpdata(getActivity(), true));
    }
}
