/*
 * Keeps the sex picked after first login. setSex updates it, and initAccount shows loading and
 * sends the current value to UserApi through SelectSexListener.
 */
package com.calrifen.live.module.login.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.http.api.UserApi;

import app.login.listener.SelectSexListener;

public class LoginSelectSexViewModel extends BaseDatabindingViewModel {

    /**
     * Starts at 1, so initAccount has a value even if setSex is never called.
     */
    public MutableLiveData<Integer> sex = new MutableLiveData<>(1);

    public LoginSelectSexViewModel(Application application) {
        super(application);
    }

    public void setSex(int sex) {
        this.sex.setValue(sex);
    }

    /**
     * 创建账号
     */
    public void initAccount() {
        showLoading();
        UserApi.initAccount(sex.getValue(), new SelectSexListener(this));
    }



}
