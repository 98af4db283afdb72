/*
 * Settings screen that only provides its layout resource, fragment_prevention_molest_setting, to
 * the base fragment, with no observers or listeners of its own.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.PreventionMolestSettingViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.PreventionSettingBaseBinding;

public class PreventionMolestSettingFragment extends BaseMvvmFragment<PreventionSettingBaseBinding, PreventionMolestSettingViewModel>{
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_prevention_molest_setting;
    }

}
