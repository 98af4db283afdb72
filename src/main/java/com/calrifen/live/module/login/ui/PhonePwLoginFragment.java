/*
 * Hosts the password login input page: the view model's error messages go to PhonePwInputObserver,
 * and the static showMessageDialog shows a reused dialog whose cancel button and confirm label
 * depend on userStatus. Unlike the phone login page, it keeps the default status bar.
 */
package com.calrifen.live.module.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.PhonePwLoginViewModel;
import com.calrifen.live.util.StringUtils;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.PhonePwLoginBinding;
import app.login.listeners.PhonePwInputObserver;
import app.login.listeners.PhonePwLogOffCallback;
import app.live.dialog.CommonOperateDialog;

//密码登录输入框页面
public class PhonePwLoginFragment extends BaseMvvmFragment<PhonePwLoginBinding, PhonePwLoginViewModel> {
    /**
     * Null until the first showMessageDialog call creates it with a PhonePwLogOffCallback; it is
     * reused afterwards.
     */
    public CommonOperateDialog loadingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_phone_pw;
    }

    @Override
    public void initViewObservable() {
        mViewModel.errorMessage.observe(this, new PhonePwInputObserver(this));
    }

    /**
     * Same rules as the phone login dialog: userStatus 3 shows cancel and labels confirm "解除注销",
     * other values hide cancel and label confirm "确定". Content and label are never null.
     */
    public static void showMessageDialog(PhonePwLoginFragment fragment, String msg) {
        // Only the first call attaches the callback, so later calls change just visibility,
        // content and label.
        if (fragment.loadingDialog == null) {
            fragment.loadingDialog = new CommonOperateDialog(fragment.getActivity());
            fragment.loadingDialog.listener = new PhonePwLogOffCallback(fragment);
        }
        fragment.loadingDialog.setCancelVisible(fragment.mViewModel.userStatus == 3);
        fragment.loadingDialog.setContent(StringUtils.getNotNullString(msg));
        String cancelText = fragment.mViewModel.userStatus == 3 ? "解除注销" : "确定";
        TextView cancelView = fragment.loadingDialog.commitView;
        // The label is set only when the dialog has a non-null commitView.
        if (cancelView != null) {
            cancelView.setText(StringUtils.getNotNullString(cancelText));
        }
        fragment.loadingDialog.show();
    }

    public static PhonePwLoginViewModel getViewModel(PhonePwLoginFragment fragment) {
        return fragment.mViewModel;
    }
}
