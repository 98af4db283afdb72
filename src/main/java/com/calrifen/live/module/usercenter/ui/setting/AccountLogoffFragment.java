/*
 * Shows the account log-off page by loading a fixed URL from ApiConfig into the layout's WebView
 * when the view is initialised. Nothing else is set up here.
 */
package com.calrifen.live.module.usercenter.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffViewModel;
import com.calrifen.live.util.http.ApiConfig;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.AccountLogoffBinding;

public class AccountLogoffFragment
    extends BaseMvvmFragment<AccountLogoffBinding, AccountLogoffViewModel> {

    @Override
    public void initView() {
        mBinding.webView.loadUrl(ApiConfig.URL_LOG_OFF);
    }

    @Override
    public int initContentView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_account_log_off;
    }
}
