/*
 * Initializes the instant-messaging UI kit and handles forced logout. run fills a TUIKitConfigs
 * with default SDK settings, custom-face settings and read receipts shown, then passes it to
 * TUIKitImpl.init. It then registers a listener whose onForceOffline logs the user out, finishes
 * the activities AppManager tracks and opens the login fragment with a message giving the current
 * time. needWait answers true.
 */
package com.calrifen.live.util.launchstarter.inittask;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.calrifen.live.AppLike;
import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.login.ui.LoginFragment;
import com.calrifen.live.util.AppManager;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.launchstarter.task.MainTask;

import common.util.CommonUtil2;

import java.util.Calendar;

public class InitIMTask extends MainTask {

    @Override
    public void run() {

        // The configs object is filled in before init so the kit starts with these settings.
        TUIKitConfigs configs = TUIKitImpl.getConfigs();
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        GeneralConfig generalConfig = new GeneralConfig();
        generalConfig.setShowRead(true);
        configs.setGeneralConfig(generalConfig);
        TUIKitImpl.init(AppLike.sContext, 1400424749, configs);

        TUIKitImpl.addIMEventListener(new IMEventListener() {
            @Override
            public void onForceOffline() {
                super.onForceOffline();
                LogUtil.d("onForceOffline", "onForceOffline");
                UserApi.logout();
                AppManager.getAppManager().finishAllActivity();
                Bundle bundle = new Bundle();
                Calendar calendar= Calendar.getInstance();
                // The hour and minute come from the device clock when the event arrives and are
                // appended as plain ints, so 9:05 shows as 9:5.
                bundle.putString("msg",CommonUtil2.b("你的帐号于 ").append(calendar.get(Calendar.HOUR_OF_DAY)).append(":").append(calendar.get(Calendar.MINUTE)).append("  在其他设备上登录，如果不是你的操作，可通过手机号忘记密码修改。  ").toString());
                bundle.putBoolean("show_message",true);
                ContainerActivity.startFragment(LoginFragment.class, bundle);
            }
        });

        LogUtil.d("Init--", "初始化腾讯IM");


    }

    @Override
    public boolean needWait() {
        return true;
    }
}
