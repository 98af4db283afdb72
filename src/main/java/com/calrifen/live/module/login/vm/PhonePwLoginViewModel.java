/*
 * Backs phone-and-password login. loginCommand checks that the bound phone and password are
 * filled, then sends them through UserApi.loginOnPw with PhonePwLoginListener. registerCommand and
 * forgotPasswordCommand open the related fragments. checkUserStatus applies the same status rules
 * as the other login view models.
 */
package com.calrifen.live.module.login.vm;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.ui.ForgotPasswordFragment;
import com.calrifen.live.module.login.ui.RegisterFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.SingleLiveEvent;

import app.login.listener.PhonePwLoginListener;

public class PhonePwLoginViewModel extends BaseDatabindingViewModel {

    /**
     * Both start as 0 and null and are filled only by checkUserStatus.
     */
    public int userStatus;
    public String token;
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();

    public SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();

    public PhonePwLoginViewModel(Application application) {
        super(application);
    }
    /**
     * 去注册
     */
    public BindingCommand registerCommand = new BindingCommand<>(() -> {
        startFragment(RegisterFragment.class);
    });

    /**
     * 忘记密码
     */
    public BindingCommand forgotPasswordCommand = new BindingCommand<>(() -> {
        startFragment(ForgotPasswordFragment.class);
    });

    /**
     * 登录
     */
    public BindingCommand loginCommand = new BindingCommand<>(() -> {
        String phone = this.phone.getValue();
        String password = this.password.getValue();
        if (StringUtils.isNull(phone)) {
            ToastUtils.show(R.string.phone_number_not_void, Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show(R.string.password_number_not_void, Toast.LENGTH_SHORT);
            return;
        }
        // Phone comes first and password second. No loading state is shown before the request.
        addDisposable(UserApi.loginOnPw(phone, password, new PhonePwLoginListener(this)));
    });

    // 状态2、3不能登录，显示服务端返回的提示
    public boolean checkUserStatus(User user){
        // Stored before the status test, so a rejected user's token is kept too.
        token = user.token;
        userStatus = user.userStatus;
        switch (userStatus) {
            case 1:
                return true;
            case 3:
            case 2:
                errorMessage.setValue(user.resultMsg);
                return false;
        }
        // Statuses other than 2 and 3 pass, so 1, 0 or 7 all return true.
        return true;
    }
}
