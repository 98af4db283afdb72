/*
 * Runs the first account logoff step, which checks the password the user typed. Blank input is
 * stopped here with a toast. Any other input shows loading and goes to the server, whose reply is
 * handled by AccountLogoffStepOneListener.
 */
package com.calrifen.live.module.usercenter.vm.setting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.api.UserApi;

import usercenter.setting.AccountLogoffStepOneListener;

public class AccountLogoffStepOneViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<String> passwordLiveData = new MutableLiveData<>();

    public AccountLogoffStepOneViewModel(Application application) {
        super(application);
    }

    public void checkPassword(){
        String password = passwordLiveData.getValue();
        // An empty or missing password returns before showLoading, so no loading state is left
        // open.
        if (StringUtils.isNull(password)){
            showToast("请输入密码");
            return;
        }

        showLoading();

        UserApi.logOffCheckPassword(password, new AccountLogoffStepOneListener(AccountLogoffStepOneViewModel.this));
    }

}
