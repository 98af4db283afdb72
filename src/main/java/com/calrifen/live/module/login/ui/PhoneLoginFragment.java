/*
 * Hosts the phone-number login input page: view model error messages go to
 * PhoneLoginInputObserver, and the title bar is restyled in white to sit under a transparent
 * status bar. A message dialog is offered through a static method that takes the fragment, so
 * listener classes can call it. The dialog is created once and reused, and its buttons depend on
 * the view model's userStatus.
 */
package com.calrifen.live.module.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.PhoneLoginViewModel;
import com.calrifen.live.util.StringUtils;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.PhoneLoginBinding;
import app.login.listeners.PhoneLoginInputObserver;
import app.login.listeners.PhoneLogOffCallback;
import app.live.dialog.CommonOperateDialog;

//选择手机号登录输入框页面
public class PhoneLoginFragment extends BaseMvvmFragment<PhoneLoginBinding, PhoneLoginViewModel> {
    /**
     * Null until the first showMessageDialog call creates it with a PhoneLogOffCallback; later
     * calls reuse it and only change visibility, content and label.
     */
    public CommonOperateDialog loadingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_login_phone;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void initViewObservable() {
        mViewModel.errorMessage.observe(this, new PhoneLoginInputObserver(this));
        mBinding.titleView.setSplitLineVisible(false);
        mBinding.titleView.setTitleColor(R.color.white);
        mBinding.titleView.getIcBack().setImageResource(R.mipmap.ic_common_back_white);
        // Registers the player view as a lifecycle observer so it follows this fragment's
        // lifecycle events.
        getLifecycle().addObserver(mBinding.playerView);
        // ImmersionBar fits the title view to the status bar height; this is needed because
        // isTransparentStatusBar returns true, so content would otherwise be drawn under the
        // status bar.
        ImmersionBar.setTitleBar(this,mBinding.titleView);
    }
    /**
     * Static so listeners can call it. A userStatus of 3 shows the cancel button and the confirm
     * button reads "解除注销"; otherwise cancel is hidden and confirm reads "确定".
     */
    public static void showMessageDialog(PhoneLoginFragment fragment, String msg) {
        // The callback is attached only on creation, so later calls keep the callback from the
        // first call.
        if (fragment.loadingDialog == null) {
            fragment.loadingDialog = new CommonOperateDialog(fragment.getActivity());
            fragment.loadingDialog.listener = new PhoneLogOffCallback(fragment);
        }
        fragment.loadingDialog.setCancelVisible(fragment.mViewModel.userStatus == 3);
        fragment.loadingDialog.setContent(StringUtils.getNotNullString(msg));
        String cancelText = fragment.mViewModel.userStatus == 3 ? "解除注销" : "确定";
        TextView cancelView = fragment.loadingDialog.commitView;
        // The text is set only when the dialog exposes a confirm view.
        if (cancelView != null) {
            cancelView.setText(StringUtils.getNotNullString(cancelText));
        }
        fragment.loadingDialog.show();
    }

    /**
     * Exposes the view model of the given fragment to code outside it.
     */
    public static PhoneLoginViewModel getViewModel(PhoneLoginFragment fragment) {
        return fragment.mViewModel;
    }
}
