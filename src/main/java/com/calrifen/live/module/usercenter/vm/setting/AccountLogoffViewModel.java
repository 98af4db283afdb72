/*
 * Shows the final logoff confirmation. onCreate starts a countdown on the main thread. When it
 * ends, the button text, background and enabled flag change together. confirmLogoff then shows
 * loading and sends the logoff request, whose reply AccountLogoffListener handles.
 */
package com.calrifen.live.module.usercenter.vm.setting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.http.api.UserApi;

import usercenter.setting.AccountLogoffListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class AccountLogoffViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<Boolean> confirmEnabled = new MutableLiveData<>(false);
    /**
     * Placeholder shown before the first tick; the first countdown emission replaces it at once.
     */
    public MutableLiveData<String> countdownText = new MutableLiveData<>("申请注销 15s");
    /**
     * Starts with the gray background, which the countdown's completion swaps for the normal one.
     */
    public MutableLiveData<Integer> confirmBackground = new MutableLiveData<>(R.drawable.dr_common_gray_commit_btn_bg);

    public AccountLogoffViewModel(Application application) {
        super(application);
    }

    /**
     * intervalRange(0, 15, 0, 1, SECONDS) emits 0 through 14, the first with no delay. Each tick
     * shows 15 minus the value: "确认注销 15秒" at 0s, then 14, down to "确认注销 1秒" at 14s, after which
     * completion fires.
     */
    @Override
    public void onCreate() {
        // 15 second countdown before the confirm button becomes enabled
        Observable.intervalRange(0, 15, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> countdownText.setValue(new StringBuilder("确认注销 ").append(15 - aLong).append("秒").toString()))
                .doOnComplete(() -> {
                    // These three updates happen only on completion, so the button stays disabled
                    // and gray for the whole count.
                    countdownText.setValue("确认注销");
                    confirmBackground.setValue(R.drawable.dr_common_commit_btn_bg);
                    confirmEnabled.setValue(true);
                }).subscribe();

    }

    /**
     * The method does not read confirmEnabled itself.
     */
    public void confirmLogoff(){
        showLoading();

        UserApi.logOffCheckIdetifyCode(new AccountLogoffListener(AccountLogoffViewModel.this));
    }
}
