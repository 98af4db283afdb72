/*
 * Runs the second logoff step. sendVerifyCode asks for a code for the stored user's phone, and
 * submitVerifyCode submits the step once the code field is filled in. Replies go to the
 * SendCodeListener and AccountLogoffStepTwoListener built around this view model.
 */
package com.calrifen.live.module.usercenter.vm.setting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;

import usercenter.setting.AccountLogoffStepTwoListener;
import usercenter.setting.SendCodeListener;

public class AccountLogoffStepTwoViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<String> verifyCodeLiveData = new MutableLiveData<>();

    public AccountLogoffStepTwoViewModel(Application application) {
        super(application);
    }

    public void submitVerifyCode(){
        String code = verifyCodeLiveData.getValue();
        // The blank check returns before showLoading, so an empty field neither calls the server
        // nor shows loading.
        if (StringUtils.isNull(code)){
            showToast("验证码不能为空");
            return;
        }

        showLoading();

        UserApi.logOffCheckIdetifyCode(new AccountLogoffStepTwoListener(AccountLogoffStepTwoViewModel.this));
    }

    public void sendVerifyCode(){
        // Reads phone from UserMananger.getUser() with no null check and passes 6 as the second
        // argument, where BindPhoneViewModel passes 5.
        UserApi.sendCode(UserMananger.getUser().phone, 6, new SendCodeListener(AccountLogoffStepTwoViewModel.this));
    }

}
