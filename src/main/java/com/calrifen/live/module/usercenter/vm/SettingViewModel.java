/*
 * Backs the settings screen. Most methods just open a sub-settings fragment. logout sends the
 * logout request and resets navigation to the login page, while fireLogoutEvent only raises a
 * one-shot event for the view. logoutCommand wraps SettingDebugClickAction, which receives this
 * view model.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.module.login.ui.LoginFragment;
import com.calrifen.live.module.usercenter.ui.NoticeSettingFragment;
import com.calrifen.live.module.usercenter.ui.PreventionMolestSettingFragment;
import com.calrifen.live.module.usercenter.ui.RecommendPersonFragment;
import com.calrifen.live.module.usercenter.ui.SecretProtectFragment;
import com.calrifen.live.module.usercenter.ui.setting.AccountSafeSettingFragment;
import com.calrifen.live.util.AppManager;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.SingleLiveEvent;

import app.usercenter.callback.SettingDebugClickAction;
import app.usercenter.callback.SettingResponseListener;

public class SettingViewModel extends BaseDatabindingViewModel {
    /**
     * Starts at 0 and is never changed within this class.
     */
    public int clickCount = 0;
    // 退出登陆事件
    public SingleLiveEvent<Void> logoutEvent = new SingleLiveEvent<>();

    public SettingViewModel(Application application) {
        super(application);
    }

    public void openSecretProtect() {
        startFragment(SecretProtectFragment.class);
    }

    /**
     * 引发退出请求事件
     */
    public void fireLogoutEvent() {
        // Sends no request itself; whatever observes logoutEvent decides what follows.
        logoutEvent.call();
    }

    public void openNotice() {
        startFragment(NoticeSettingFragment.class);
    }

    public void openPreventionMolest() {
        startFragment(PreventionMolestSettingFragment.class);
    }

    public void openRecommendPerson() {
        startFragment(RecommendPersonFragment.class);
    }

    /**
     * 注销
     */
    public void logout() {
        // The request is fired, and then all activities are finished and the login page is opened
        // straight away, without waiting for the listener's response.
        showDialog();
        UserApi.loginOut(new SettingResponseListener(this));
        AppManager.getAppManager().finishAllActivity();
        startFragment(LoginFragment.class);
    }

    public void openAccountSafe() {
        startFragment(AccountSafeSettingFragment.class);
    }

    /**
     * The command the layout binds; the action object is built with this view model as it is
     * constructed.
     */
    public BindingCommand logoutCommand = new BindingCommand<>(new SettingDebugClickAction(this));
}
