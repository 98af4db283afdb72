/*
 * Backs the main login screen. Each of the three login commands first requires the agreement
 * switch, and the switch's state is kept in shared preferences. WeChat login runs in two halves.
 * wechatLoginCommand sends the auth request, and the RxBus subscription made in the constructor
 * takes the reply and, unless the screen is stopped, exchanges the code through UserApi.wxLogin.
 * handleLoginResponse applies checkUserStatus and routes an accepted user to HomeActivity or to
 * sex selection.
 */
package com.calrifen.live.module.login.vm;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.common.FunctionEnableEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.common.ui.HomeActivity;
import com.calrifen.live.module.login.ui.LoginSelectSexFragment;
import com.calrifen.live.module.login.ui.PhoneLoginFragment;
import com.calrifen.live.module.login.ui.PhonePwLoginFragment;
import com.calrifen.live.util.ChannelUtil;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;
import com.calrifen.live.util.listener.RxBus;
import com.calrifen.live.util.listener.SingleLiveEvent;
import com.calrifen.live.util.wechat.WeChatHelper;
import com.calrifen.live.util.wechat.WechatLoginMessage;

import app.util.analytics.Analytics;
import app.login.listener.LoginListener;
import app.login.listener.LoginUserListener;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginViewModel extends BaseDatabindingViewModel {
    /**
     * Copied from the last user passed to checkUserStatus. It starts at 1, a status
     * checkUserStatus accepts.
     */
    public int userStatus = 1;
    public String token;

    public SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> phoneLoginEvent = new SingleLiveEvent<>();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /**
     * The saved key is read with isChannelAllowed() as its default. Before any toggle, the switch
     * therefore starts off for the channel types listed there.
     */
    public MutableLiveData<Boolean> agreedProtocol = new MutableLiveData<>(SharedPreferencesUtil.getBoolean("AGREE_LOGIN_USER_PROTOCOL", isChannelAllowed()));


    public LoginViewModel(Application application) {
        super(application);

        addDisposable(RxBus.getDefault().toObservable(WechatLoginMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wechatLoginMessage -> {
                    // A success message carries the auth code in obj. A failure message closes the
                    // dialog opened by wechatLoginCommand.
                    if (wechatLoginMessage.what == R.id.msg_wx_auth_ok) {
                        Object code = wechatLoginMessage.obj;
                        // A code that arrives while the screen is stopped is logged and dropped,
                        // so only a started screen acts on it.
                        if (code == null || stopped) {
                            Analytics.log("拦截额外请求");
                            return;
                        }

                        UserApi.wxLogin((String) code, new LoginListener(this));
                    } else if (wechatLoginMessage.what == R.id.msg_wx_auth_fail) {
                        ToastUtils.show("微信登录失败,请重试", Toast.LENGTH_SHORT);
                        dismissDialog();
                    }
                }));


    }

    //一键登录
    public void oneKeyLogin(String token){
        // The token parameter shadows the token field. The field is set only by checkUserStatus.
        showLoading();
        UserApi.phoneOneKeyLogin(token,new LoginUserListener(this));
    }


    /**
     * 验证码登录
     */
    public BindingCommand phoneLoginCommand = new BindingCommand<>(() -> {
        //跳转到手机号登录页面
        if (isAgreed()){
            FunctionEnableEntity value = UserMananger.sFunctionEnableSetting.getValue();
            // With no feature settings loaded, or with oneKeyLoginStatus at 0, the code-login
            // fragment opens. Any other status opens password login.
            if (value == null || value.oneKeyLoginStatus == 0){
                startFragment(PhoneLoginFragment.class);
            }else {
                startFragment(PhonePwLoginFragment.class);
            }
        }
    });
    //快速登录
    public BindingCommand quickLoginCommand = new BindingCommand<>(() -> {
        if (isAgreed()) {
            FunctionEnableEntity value = UserMananger.sFunctionEnableSetting.getValue();
            // Uses the same test as phoneLoginCommand, but the missing-or-0 case fires
            // phoneLoginEvent for the view to handle.
            if(value == null || value.oneKeyLoginStatus == 0){
                phoneLoginEvent.call();
            }else {
                startFragment(PhonePwLoginFragment.class);
            }
        }
    });

    /**
     * 微信登录
     */
    public BindingCommand wechatLoginCommand = new BindingCommand<>(() -> {
        if (isAgreed()) {
            showLoading();
            // The reply comes back through the WechatLoginMessage subscription set up in the
            // constructor.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            WeChatHelper.get(getApplication()).getApi().sendReq(req);
        }

    });

    /**
     * 协议选择
     */
    public void toggleAgreement() {
        // Flips the switch and saves it under the key read at construction, so the choice is
        // restored the next time this view model is built.
        agreedProtocol.setValue(!agreedProtocol.getValue());
        SharedPreferencesUtil.putBoolean("AGREE_LOGIN_USER_PROTOCOL",agreedProtocol.getValue());
    }

    public boolean isAgreed() {
        // Gates each of the three login commands. A refusal shows a toast and returns false.
        boolean agreed = agreedProtocol.getValue();
        if (!agreed) {
            showToast("请先通过下方开关同意用户协议和隐私政策");
        }
        return agreed;
    }

    public boolean isChannelAllowed() {
        String channelType = ChannelUtil.getChannelType();

        // Returns false when the channel type is any of "1" to "6" and true otherwise, including a
        // null type, since "4".equals(null) is false.
        return !("4".equals(channelType)
                || "5".equals(channelType)
                || "6".equals(channelType)

                || "1".equals(channelType)
                || "2".equals(channelType)
                || "3".equals(channelType));
    }



    public boolean stopped;

    @Override
    public void onStart() {
        stopped = false;
    }

    @Override
    public void onStop() {
        stopped = true;
    }





    /**
     * 处理登录结果
     */
    public final void handleLoginResponse(BaseRespond<User> respond) {
        User user = respond.getData();
        // checkUserStatus reads user.token first, so a response with null data returns here
        // before it is called.
        if(user == null || !checkUserStatus(user)){
            return;
        }

        if (user != null) {

            // An initialized user goes to HomeActivity and this screen finishes. Otherwise the
            // sex-selection fragment replaces this one.
            if (user.isInit()) {
                startActivity(HomeActivity.class);
                finish();
            } else {

                startFragmentAndFinish(LoginSelectSexFragment.class);
            }
        }
    }
    public boolean checkUserStatus(User user){
        // Token and status are stored before the switch, so they are kept even for a rejected
        // user.
        token = user.token;
        userStatus = user.userStatus;

        // 状态2、3不能登录，显示服务端返回的提示
        switch (userStatus) {
            case 1:
                return true;
            case 3:
            case 2:
                errorMessage.setValue(user.resultMsg);
                return false;
        }
        // Any status other than 2 or 3 is accepted, including values such as 0 or 4.
        return true;
    }


}
