/*
 * Backs the registration screen. sendCodeCommand requests a code with purpose value 1 after
 * checking the phone. registerCommand validates phone, code and password, including a length
 * range, before calling UserApi.register. togglePasswordVisibility flips passwordVisible and swaps
 * the icon on the tapped view.
 */
package com.calrifen.live.module.login.vm;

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

import app.login.listener.RegisterErrorListener;
import app.login.listener.RegisterListener;

public class RegisterViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();

    public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    /**
     * Starts false, so the first toggle makes the password visible and the unboxing in
     * togglePasswordVisibility never sees null.
     */
    public MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>(false);


    public RegisterViewModel(Application application) {
        super(application);
    }


    /**
     * 发送验证码
     */
    public BindingCommand sendCodeCommand = new BindingCommand<>(() -> {
        String phoneNumber = phone.getValue();
        if (StringUtils.isNull(phoneNumber)) {
            ToastUtils.show(R.string.phone_number_not_void, Toast.LENGTH_SHORT);
            return;
        }
        // Raised only after the phone check passes.
        loading.setValue(true);
        addDisposable(UserApi.sendCode(phoneNumber, 1, new RegisterErrorListener(this)));
    });

    /**
     * 注册
     */
    public BindingCommand registerCommand = new BindingCommand<>(() -> {
        String phoneNumber = phone.getValue();
        String verifyCode = code.getValue();
        String password = this.password.getValue();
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

        // Accepts 4 to 16 characters inclusive. "abc" (3) and a 17-character password are
        // rejected, while "abcd" and a 16-character password pass.
        if (password.length() < 4 || password.length() > 16) {
            ToastUtils.show(R.string.password_length_inconformity, Toast.LENGTH_SHORT);
            return;
        }
        // Argument order is phone, password, code.
        addDisposable(UserApi.register(phoneNumber, password, verifyCode, new RegisterListener(this)));
    });

    /**
     * 切换密码显示并更新图标
     */
    public void togglePasswordVisibility(View view) {
        // The view passed in must be an ImageView because it is cast to set the icon. A visible
        // password shows ic_login_pw_show and a hidden one ic_login_pw_hide.
        passwordVisible.setValue(!passwordVisible.getValue());
        ((ImageView) view).setImageResource(passwordVisible.getValue() ? R.mipmap.ic_login_pw_show : R.mipmap.ic_login_pw_hide);
    }
}
