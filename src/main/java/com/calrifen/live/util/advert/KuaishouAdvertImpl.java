package com.calrifen.live.util.advert;

import android.app.Activity;
import android.content.Context;

import com.calrifen.live.AppLike;
import com.calrifen.live.util.ChannelUtil;

import app.turbo.a_2;
import app.turbo.TurboHelper;
import app.turbo.h_2;
import e.m.a.d.b_2;

/**
 * 快手激活相关接口
 */
public class KuaishouAdvertImpl implements AdvertFunction {

    /**
     * Sets the SDK's static context, app id, name and channel before the registration call at
     * the end uses them.
     */
    public KuaishouAdvertImpl() {
        Context context = AppLike.sContext;
        String channelId = ChannelUtil.getChannelId();
        // Receives the context before the static fields are filled in.
        b_2.a(context);
        // 初始化 SDK 参数
        TurboHelper.appContext = context.getApplicationContext();
        TurboHelper.appId = "KUAISHOU_APP_ID";
        TurboHelper.appName = "tanliao";
        TurboHelper.appChannel = channelId;
        // 设置日志开关
        e.m.a.e.b_2.a("KS_LOG", "1.0.5", false, false);
        h_2.a_2.INSTANCE.c.a();
    }

    @Override
    public void onConsume(double consume) {
        // The amount is passed on as is, with no same-day registration check as in the ByteDance
        // version.
        h_2.a_2.INSTANCE.c.a(consume);
    }

    @Override
    public void onPause(Activity activity) {
        a_2.b(activity);
    }

    @Override
    public void onRegister() {
        h_2.a_2.INSTANCE.c.a("EVENT_REGISTER");
    }

    @Override
    public void onResume(Activity activity) {
        a_2.a(activity);
    }
}
