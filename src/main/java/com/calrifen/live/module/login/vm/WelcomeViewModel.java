package com.calrifen.live.module.login.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.module.login.ui.LoginFragment;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.SingleLiveEvent;

import app.login.listener.WelcomeListener;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Chooses the first step after the welcome screen: token login when a user is stored, otherwise
 * the protocol prompt or a delayed move to the login page.
 */
public class WelcomeViewModel extends BaseDatabindingViewModel {

    public SingleLiveEvent<Void> navigateLoginEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> showProtocolEvent = new SingleLiveEvent<>();

    public static int initialDelaySeconds = 2;

    public static int countdownSeconds = 2;

    public WelcomeViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {

        // With a stored user the stored token is sent and this view model is handed to the
        // listener. Without one, the protocol flag decides the path.
        if (UserMananger.getUser() == null) {

            // The flag defaults to false, so when nothing is stored the protocol prompt is always
            // shown before any countdown.
            if (SharedPreferencesUtil
                    .getBoolean("AGREE_PROTOCOL", false)) {

                startCountdown();
            } else {
                showProtocolEvent.call();
            }
        } else {

            UserApi.tokenLogin(UserMananger.getToken(),
                    new WelcomeListener(this));
        }
    }

    /**
     * initialDelaySeconds is read at call time, so changing the static field only affects later
     * calls.
     */
    public void startCountdown() {
        // 计时结束后跳转到登录页
        Observable.intervalRange(0L, initialDelaySeconds, 0L, 1L, TimeUnit.SECONDS)
                .doOnComplete(this::navigateToLogin)
                .subscribe();
    }

    public void navigateToLogin() {
        startFragment(LoginFragment.class);
    }

    /**
     * After the protocol is agreed the splash goes on as for a returning user: countdown, then
     * login.
     */
    public void onProtocolAgreed() {
        startCountdown();
    }

    /**
     * A server error on token login (code -200) drops the stored user and goes the normal way to
     * the login page after the countdown.
     */
    public void handleServerError() {
        startCountdown();
    }
}
