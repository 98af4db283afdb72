/*
 * Drives the forgot-password screen from four bound text fields. sendCodeCommand checks the phone
 * number, raises loading and asks UserApi for a code with purpose value 2, reporting through
 * ForgotPasswordErrorListener. resetPasswordCommand validates every field and submits the reset
 * through ForgotPasswordListener. Both listeners receive this view model.
 */
package com.calrifen.live.module.login.vm;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.SingleLiveEvent;

import app.login.listener.ForgotPasswordListener;
import app.login.listener.ForgotPasswordErrorListener;

/**
 * 忘记密码
 */
public class ForgotPasswordViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public MutableLiveData<String> verifyCode = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();

    public ForgotPasswordViewModel(Application application) {
        super(application);
    }


    /**
     * 发送验证码
     */
    public BindingCommand sendCodeCommand = new BindingCommand<>(() -> {
        String phoneNumber = this.phoneNumber.getValue();
        if (StringUtils.isNull(phoneNumber)) {
            ToastUtils.show("手机号码不能为空", Toast.LENGTH_SHORT);
            return;
        }
        // Loading is raised only after the phone check passes, so an empty number never sets it.
        loading.setValue(true);
        // The request's returned handle is registered with addDisposable, which ties it to this
        // view model.
        addDisposable(UserApi.sendCode(phoneNumber, 2, new ForgotPasswordErrorListener(this)));
    });

    /**
     * 重置密码
     */
    public BindingCommand resetPasswordCommand = new BindingCommand<>(() -> {
        String phoneNumber = this.phoneNumber.getValue();
        String verifyCode = this.verifyCode.getValue();
        String password = this.password.getValue();
        String confirmPassword = this.confirmPassword.getValue();
        // Checks run in this order: phone, code, password, confirmation, then equality. The first
        // failure shows its message and stops, so a filled phone with an empty code reports only
        // the code. The call below passes phone, new password, then code.
        if (StringUtils.isNull(phoneNumber)) {
            ToastUtils.show(R.string.phone_number_not_void, Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtils.isNull(verifyCode)) {
            ToastUtils.show(R.string.verify_number_not_void, Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtils.isNull(password)) {
            ToastUtils.show(R.string.password_number_not_void, Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtils.isNull(confirmPassword)) {
            ToastUtils.show(R.string.confirm_password_number_not_void, Toast.LENGTH_SHORT);
            return;
        }
        // Reached only after both values passed the checks above, so "abc" against "abd" stops
        // here with the mismatch message.
        if (!StringUtils.equals(password,confirmPassword)){
            ToastUtils.show(R.string.password_inconformity, Toast.LENGTH_SHORT);
            return;
        }
        // Unlike sendCode, this result is not passed to addDisposable(), and no loading state is set before
        // the call.
        UserApi.resetPassword(phoneNumber, password, verifyCode, new ForgotPasswordListener(this));
    });
}
