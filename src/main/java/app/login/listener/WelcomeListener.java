/*
 * Decides where the welcome screen goes after the user lookup. Errors clear the stored user, then
 * either report a server problem or go to login. A response branches on the returned user's
 * userStatus and isInit. Each branch that moves on waits for a short interval run by RxJava, and
 * most branches clear the stored user.
 */
package app.login.listener;

import android.os.Bundle;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.ui.LoginFragment;
import com.calrifen.live.module.login.vm.WelcomeViewModel;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class WelcomeListener extends ResponseListener<User> {

    public final WelcomeViewModel viewModel;

    public WelcomeListener(WelcomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseRespond respond) {
        // The base handling runs first. The stored user is then cleared on every error path.
        super.onError(respond);
        UserMananger.clear();
        Integer code = respond.code;
        // The null check comes before the comparison with -200 so a missing code cannot throw on
        // unboxing. A null code, or any other value, goes to navigateToLogin.
        if (code != null && code == -200) {
            viewModel.handleServerError();
        } else {
            viewModel.navigateToLogin();
        }
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {
        User user = respond.getData();
        if (user != null) {
            int userStatus = user.userStatus;
            // Status 1 with an initialised user keeps the stored user. Status 1 with an
            // uninitialised user, any status other than 1 or 2, and a missing user all clear it.
            if (userStatus == 1) {
                if (user.isInit()) {
                    // intervalRange(0, n, 0, 1, SECONDS) emits n ticks one second apart, starting
                    // at once, and completes after the last one. With n = 3, ticks fire at 0s, 1s
                    // and 2s, so doOnComplete runs at about 2s. postValue is used because the
                    // interval runs off the main thread by default.
                    Observable.intervalRange(0L, WelcomeViewModel.initialDelaySeconds, 0L, 1L, TimeUnit.SECONDS)
                            .doOnComplete(() -> viewModel.navigateLoginEvent.postValue(null))
                            .subscribe();
                } else {
                    UserMananger.clear();
                    Observable.intervalRange(0L, WelcomeViewModel.initialDelaySeconds, 0L, 1L, TimeUnit.SECONDS)
                            .doOnComplete(() -> viewModel.redirectTo(LoginFragment.class))
                            .subscribe();
                }
            } else if (userStatus == 2) {
                // Status 2 keeps the stored user. It opens LoginFragment with show_message set to
                // true and the user's resultMsg under "msg".
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_message", true);
                bundle.putString("msg", user.resultMsg);
                Observable.intervalRange(0L, WelcomeViewModel.initialDelaySeconds, 0L, 1L, TimeUnit.SECONDS)
                        .doOnComplete(() -> viewModel.redirectTo(LoginFragment.class, bundle))
                        .subscribe();
            } else {
                UserMananger.clear();
                Observable.intervalRange(0L, WelcomeViewModel.initialDelaySeconds, 0L, 1L, TimeUnit.SECONDS)
                        .doOnComplete(() -> viewModel.redirectTo(LoginFragment.class))
                        .subscribe();
            }
        } else {
            // A response with no user also clears the stored user and goes to LoginFragment after
            // the same delay.
            UserMananger.clear();
            Observable.intervalRange(0L, WelcomeViewModel.initialDelaySeconds, 0L, 1L, TimeUnit.SECONDS)
                    .doOnComplete(() -> viewModel.redirectTo(LoginFragment.class))
                    .subscribe();
        }
    }
}
