/*
 * Reacts to the environment check for one-key login. On failure it clears the view model's loading
 * flag. On success it sets the flag only when no feature settings are loaded or their one-key
 * login status is 0.
 */
package app.login.listeners;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.calrifen.live.entity.common.FunctionEnableEntity;
import com.calrifen.live.module.login.ui.LoginFragment;
import com.calrifen.live.util.UserMananger;

import com.orhanobut.logger.Logger;

public class OneKeyTokenResultListener implements UMTokenResultListener {

    public final LoginFragment fragment;

    public OneKeyTokenResultListener(LoginFragment value) {
        this.fragment = value;
    }

    @Override
    public void onTokenFailed(String responseData) {
        //检测失败
        Logger.d("检测失败");
        LoginFragment.getViewModel(this.fragment).loading.setValue(false);
    }

    @Override
    public void onTokenSuccess(String responseData) {
        //检测成功
        Logger.d("检测成功");

        FunctionEnableEntity setting = UserMananger.sFunctionEnableSetting.getValue();
        // A null setting counts like status 0, so success without settings still sets loading; any
        // other status leaves the flag unchanged.
        if (setting == null || setting.oneKeyLoginStatus == 0) {
            LoginFragment.getViewModel(this.fragment).loading.setValue(true);
        }
    }
}
