/*
 * Maps each AdvertFunction call directly onto the Turbo SDK. Pay amounts and the register event go
 * to its event reporter, and resume and pause go to its page tracker. The constructor must run
 * first, because it fills TurboHelper's static fields and registers the reporter.
 */
package com.calrifen.live.util.advert;

import android.app.Activity;
import android.content.Context;

import com.calrifen.live.AppLike;
import com.calrifen.live.util.ChannelUtil;

import app.turbo.TurboHelper;
import app.turbo.TurboPageTracker;
import app.turbo.TurboSdk;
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
        b_2.a(context);
        // 初始化 SDK 参数
        TurboHelper.appContext = context.getApplicationContext();
        TurboHelper.appId = "KUAISHOU_APP_ID";
        TurboHelper.appName = "tanliao";
        TurboHelper.appChannel = channelId;
        // 设置日志开关
        e.m.a.e.b_2.a("KS_LOG", "1.0.5", false, false);
        TurboSdk.Holder.INSTANCE.eventReporter.register();
    }

    @Override
    public void onConsume(double consume) {
        // Passes the amount unchanged as a double, unlike ByteDanceAdvertImpl, which scales it to
        // hundredths and checks the registration day first.
        TurboSdk.Holder.INSTANCE.eventReporter.reportPay(consume);
    }

    @Override
    public void onPause(Activity activity) {
        TurboPageTracker.onPagePause(activity);
    }

    @Override
    public void onRegister() {
        TurboSdk.Holder.INSTANCE.eventReporter.report("EVENT_REGISTER");
    }

    @Override
    public void onResume(Activity activity) {
        TurboPageTracker.onPageResume(activity);
    }
}
