/*
 * Second log-off step, where the user enters a code sent to the bound phone. On initView, the
 * send-code view gets a LogoffClickListener and is started, the hint shows the user's phone, and
 * the view model sends the code at once. onDestroy stops the send-code view. Static accessors
 * expose the binding and the view model outside the class.
 */
package com.calrifen.live.module.usercenter.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffStepTwoViewModel;
import com.calrifen.live.util.UserMananger;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.AbstractAccountLogoffStepTwoBinding;
import app.usercenter.setting.listener.LogoffClickListener;

public class AccountLogoffStepTwoFragment
    extends BaseMvvmFragment<AbstractAccountLogoffStepTwoBinding, AccountLogoffStepTwoViewModel> {

    @Override
    public void initView() {
        mBinding.sendCodeView.setOnClickListener(new LogoffClickListener(this));
        mBinding.sendCodeView.start();
        // Builds the hint from the current user's phone, so UserMananger.getUser() must return a
        // user at this point.
        mBinding.accountHint
            .setText(new StringBuilder("请输入绑定手机号")
                .append(UserMananger.getUser().phone)
                .append("接收的验证码")
                .toString());
        mViewModel.sendVerifyCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the start() call in initView.
        mBinding.sendCodeView.stop();
    }

    @Override
    public int initContentView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_account_logoff_step_two;
    }

    public static AbstractAccountLogoffStepTwoBinding getBinding(AccountLogoffStepTwoFragment fragment) {
        return fragment.mBinding;
    }

    public static AccountLogoffStepTwoViewModel getViewModel(AccountLogoffStepTwoFragment fragment) {
        return fragment.mViewModel;
    }
}
