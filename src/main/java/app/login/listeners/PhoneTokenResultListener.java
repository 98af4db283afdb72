/*
 * Handles the results of fetching the one-key login token. A failure closes the dialog and the
 * verification page, opens the phone login screen instead, and releases the bottom configuration.
 * On success the reply code decides the action. The auth-page code only closes the dialog. The
 * token code posts the token to the fragment, releases the bottom configuration and closes the
 * dialog.
 */
package app.login.listeners;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.calrifen.live.module.login.ui.LoginFragment;
import com.calrifen.live.module.login.ui.PhoneLoginFragment;

import com.orhanobut.logger.Logger;

public class PhoneTokenResultListener implements UMTokenResultListener {

    public final LoginFragment fragment;

    public PhoneTokenResultListener(LoginFragment value) {
        this.fragment = value;
    }

    @Override
    public void onTokenFailed(String responseData) {
        Logger.d("获取token失败：" + responseData);
        this.fragment.dismissDialog();
        LoginFragment.getVerifyHelper(this.fragment).quitLoginPage();
        try {
            // If opening the fallback screen throws, the error is only printed, so the release
            // below still runs.
            this.fragment.startContainerActivity(PhoneLoginFragment.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginFragment.getBottomConfig(this.fragment).release();
    }

    @Override
    public void onTokenSuccess(String responseData) {
        try {
            // Parse errors and other exceptions are printed and ignored, and any other reply code
            // falls through with no action.
            UMTokenRet tokenRet = UMTokenRet.fromJson(responseData);
            // 600001: auth page shown, 600000: token obtained
            if ("600001".equals(tokenRet.getCode())) {
                Logger.d("唤起授权页成功：" + responseData);
                this.fragment.dismissDialog();
            } else if ("600000".equals(tokenRet.getCode())) {
                Logger.d("获取token成功：" + responseData);
                this.fragment.postMessage(tokenRet.getToken());
                LoginFragment.getBottomConfig(this.fragment).release();
                this.fragment.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
