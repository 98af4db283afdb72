/*
 * Backs the bind phone form with phone, code and password fields. One command validates the phone
 * and requests an SMS code. Another checks all three fields, shows loading and sends the bind
 * request. togglePasswordVisible flips the visibility flag and swaps the eye icon on the clicked
 * view.
 */
package com.calrifen.live.module.usercenter.vm.setting;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.SingleLiveEvent;

import usercenter.setting.BindPhoneToastListener;
import usercenter.setting.BindPhoneUserListener;

public class BindPhoneViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<String> phoneLiveData = new MutableLiveData<>();
    public MutableLiveData<String> verifyCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> passwordLiveData = new MutableLiveData<>();

    /**
     * Fired with true once the phone passes its check, just before the code request goes out.
     */
    public SingleLiveEvent<Boolean> codeSentEvent = new SingleLiveEvent<>();
    public BindingCommand sendCodeCommand = new BindingCommand<>(() -> {
        /**
         * 发送短信验证码
         */
        String phone = phoneLiveData.getValue();
        if (StringUtils.isNull(phone)){
            ToastUtils.show(R.string.phone_number_not_void, Toast.LENGTH_SHORT);
            return;
        }

        // Set before the request is made, so the event fires even if sending later fails.
        codeSentEvent.setValue(true);
        // The value returned by sendCode is handed to addSubscribe. Unlike the bind request, no
        // loading state is shown here.
        addSubscribe(UserApi.sendCode(phone, 5, new BindPhoneToastListener(BindPhoneViewModel.this)));
    });

    /**
     * The checks run in a fixed order: phone, code, password, password length. Only the first
     * failing check shows its toast.
     */
    public BindingCommand bindCommand = new BindingCommand<>(() -> {
        String phone = phoneLiveData.getValue();
        String verifyCode = verifyCodeLiveData.getValue();
        String password = passwordLiveData.getValue();

        if (StringUtils.isNull(phone)){
            ToastUtils.show(R.string.phone_number_not_void, Toast.LENGTH_SHORT);
            return;
        }

        if (StringUtils.isNull(verifyCode)){
            ToastUtils.show(R.string.verify_number_not_void, Toast.LENGTH_SHORT);
            return;
        }

        if (StringUtils.isNull(password)){
            ToastUtils.show(R.string.password_number_not_void, Toast.LENGTH_SHORT);
            return;
        }

        // Lengths 4 to 16 inclusive pass. A 3-character password fails the first test and a
        // 17-character one fails the second.
        if (password.length() < 4 || password.length() > 16){
            ToastUtils.show(R.string.password_length_inconformity, Toast.LENGTH_SHORT);
            return;
        }

        showLoading();
        UserApi.bindPhone(phone, verifyCode, password, new BindPhoneUserListener(BindPhoneViewModel.this));
    });

    /**
     * Starts as false, so the negation in togglePasswordVisible never unboxes a null.
     */
    public MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>(false);

    public BindPhoneViewModel(Application application) {
        super(application);
    }

    /**
     * 切换密码显示
     */
    public void togglePasswordVisible(View view){
        passwordVisible.setValue(!passwordVisible.getValue());
        ((ImageView)view).setImageResource(passwordVisible.getValue() ? R.mipmap.ic_login_pw_show : R.mipmap.ic_login_pw_hide);
    }
}
