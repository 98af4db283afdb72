/*
 * Backs code-based phone login, with links to registration and password reset and a WeChat login
 * of its own. sendCodeCommand and loginCommand check the bound phone and code before calling
 * UserApi, passing this view model to their listeners. WeChat replies arrive through an RxBus
 * subscription made in the constructor. The static handleLoginResult closes the dialog, applies
 * checkUserStatus and sends an accepted user to HomeActivity or to sex selection.
 */
package com.calrifen.live.module.login.vm;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.common.ui.HomeActivity;
import com.calrifen.live.module.login.ui.ForgotPasswordFragment;
import com.calrifen.live.module.login.ui.LoginSelectSexFragment;
import com.calrifen.live.module.login.ui.RegisterFragment;
import com.calrifen.live.util.AppManager;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;
import com.calrifen.live.util.listener.RxBus;
import com.calrifen.live.util.listener.SingleLiveEvent;
import com.calrifen.live.util.wechat.WeChatHelper;
import com.calrifen.live.util.wechat.WechatLoginMessage;

import app.login.listener.PhoneLoginListener;
import app.login.listener.PhoneLoginErrorListener;
import app.login.listener.PhoneLoginProgressListener;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PhoneLoginViewModel extends BaseDatabindingViewModel {
    /**
     * Starts at 0 until checkUserStatus copies a user's status into it.
     */
    public int userStatus;
    public String token;

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();


    public PhoneLoginViewModel(Application application) {
        super(application);

        addDisposable(RxBus.getDefault().toObservable(WechatLoginMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wechatLoginMessage -> {
                    if (wechatLoginMessage.what == R.id.msg_wx_auth_ok) {
                        // Unlike LoginViewModel, this has no stopped check, so any success message
                        // with a non-null code starts wxLogin.
                        String code = (String) wechatLoginMessage.obj;
                        if (code == null){
                            return;
                        }
                        UserApi.wxLogin(code, new PhoneLoginListener(this));
                    }else if (wechatLoginMessage.what == R.id.msg_wx_auth_fail) {
                        ToastUtils.show("微信登录失败,请重试", Toast.LENGTH_SHORT);
                       // Closes the dialog opened by showLoading in wechatLoginCommand.
                       dismissDialog();
                    }
                }));


    }


    /**
     * 发送验证码
     */
    public BindingCommand sendCodeCommand = new BindingCommand<>(() -> {
        String phoneNumber = this.phone.getValue();
        if (StringUtils.isNull(phoneNumber)) {
          ToastUtils.show(R.string.phone_number_not_void, Toast.LENGTH_SHORT);
            return;
        }
        loading.setValue(true);
        // Sends purpose value 3, where RegisterViewModel sends 1 and ForgotPasswordViewModel sends
        // 2.
        addDisposable(UserApi.sendCode(phoneNumber, 3, new PhoneLoginErrorListener(this)));
    });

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
        String code = this.code.getValue();
        if (StringUtils.isNull(phone)) {
            ToastUtils.show(R.string.phone_number_not_void, Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(R.string.verify_number_not_void, Toast.LENGTH_SHORT);
            return;
        }
        // codeLogin takes the code first and the phone second.
        addDisposable(UserApi.codeLogin(code, phone, new PhoneLoginProgressListener(this)));
    });
    /**
     * 微信登录
     */
    public BindingCommand wechatLoginCommand = new BindingCommand<>(() -> {
        // Unlike LoginViewModel's WeChat command, this one is not gated on the agreement switch.
        showLoading();
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        WeChatHelper.get(getApplication()).getApi().sendReq(req);
    });



    // 状态2、3不能登录，显示服务端返回的提示
    public boolean checkUserStatus(User user) {
        token = user.token;
        userStatus = user.userStatus;
        switch (userStatus) {
            case 1:
                return true;
            case 2:
            case 3:
                // A rejected user still leaves its token and status in the fields set above.
                errorMessage.setValue(user.resultMsg);
                return false;
        }
        return true;
    }

    //处理登录结果
    public static void handleLoginResult(PhoneLoginViewModel viewModel, BaseRespond respond) {
        // Dismissed first, so the dialog closes even when the response is empty or rejected.
        viewModel.dismissDialog();
        // respond is a raw BaseRespond, so this cast is unchecked. Data of another type throws
        // ClassCastException.
        User user = (User) respond.getData();
        if (user == null || !viewModel.checkUserStatus(user)){
            return;
        }
        if (user != null) {
            if (user.isInit()) {
                // The activities AppManager tracks are finished before HomeActivity is started.
                AppManager.getAppManager().finishAllActivity();
                viewModel.startActivity(HomeActivity.class);
            } else {
                // This does not finish the current screen, whereas LoginViewModel uses
                // startFragmentAndFinish for the same case.
                viewModel.startFragment(LoginSelectSexFragment.class);
            }
        }
    }
}
