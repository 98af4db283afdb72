/*
 * Notice settings screen that only supplies its layout resource to the base fragment, typed with
 * its binding and view model classes.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.NoticeSettingViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.NoticeSettingBaseBinding;

public class NoticeSettingFragment extends BaseMvvmFragment<NoticeSettingBaseBinding, NoticeSettingViewModel>{
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_notice_setting;
    }

}
