/*
 * Reports purchases and registrations to an attribution SDK and passes it activity resume and
 * pause notices. The constructor configures and starts the SDK, so an instance must exist before
 * any report; AdvertUtil creates it when its channel check matches. Purchase reporting first asks
 * the server through UserApi whether the user registered today, and sends the event only from that
 * asynchronous reply.
 */
package com.calrifen.live.util.advert;

import android.app.Activity;

import com.calrifen.live.AppLike;
import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.util.ChannelUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;


import e.f.a.b.a_2;
import e.f.a.e_2;
import e.f.a.sb;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字节跳动激活相关接口
 */
public class ByteDanceAdvertImpl implements AdvertFunction {

    public static final String TAG = "ByteDanceAdvertImpl";

    /**
     * Builds the SDK config from an app id and the current channel id, then initializes the SDK
     * with the context held in AppLike.
     */
    public ByteDanceAdvertImpl() {
        e_2 config = new e_2("BYTEDANCE_APP_ID", ChannelUtil.getChannelId());
        config.o = "tanliao";
        config.p = a_2.a();
        config.b = true;
        config.k = true;
        // SDK 初始化
        e.f.a.a_2.a(AppLike.sContext, config);
    }

    public static void logError(String msg, Throwable throwable) {
        LogUtil.d(AdvertUtil.TAG, msg, throwable);
    }

    @Override
    public void onConsume(double consume) {
        /*
         *判断是否当天注册
         * true :  上报充值行为
         * false : 不上报
         * */
        LogUtil.d(TAG, "onConsume--判断是否当天注册");
        // The purchase event is sent only inside this callback, after the server answers, so
        // nothing is reported synchronously.
        UserApi.isRegisterDay(new ResponseListener<ResultEntity>() {

            @Override
            public void onResponse(BaseRespond<ResultEntity> respond) {
                LogUtil.d(TAG, "onConsume--是否当天注册", respond.data != null && respond.data.resultCode == 1);
                // A missing body or any result code other than 1 means the user did not register
                // today, and nothing is sent.
                if (respond.data != null && respond.data.resultCode == 1) {
                    // Converts to an integer in hundredths and drops any remainder: consume 12.5
                    // gives 1250, while consume 0.999 gives 99.
                    int money = new Double(consume * 100).intValue();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // JSONObject.put with a null value removes the key, so these fields are
                        // left out of the event rather than sent as null.
                        jsonObject.put("content_type", null);
                        jsonObject.put("content_name", null);
                        jsonObject.put("content_id", null);
                        jsonObject.put("content_num", 1);
                        jsonObject.put("payment_channel", null);
                        jsonObject.put("currency", null);
                        jsonObject.put("is_success", true);
                        jsonObject.put("currency_amount", money);
                        e.f.a.a_2.a("purchase", jsonObject);
                    } catch (JSONException e) {
                        sb.a("U SHALL NOT PASS!", e);
                    }
                    LogUtil.d(TAG, "onConsume--上报充值行为");
                }
            }
        });
    }

    @Override
    public void onPause(Activity activity) {
        // False for a null activity, so a null argument is skipped.
        if (activity instanceof Activity) {
            if (e.f.a.a_2.d != null) {
                e.f.a.a_2.d.onActivityPaused(null);
            }
        }
    }

    @Override
    public void onRegister() {
        // 注册方式为"normal"
        try {
            // Registration is always reported with method normal and success true; a JSONException
            // is caught here and not rethrown.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("method", "normal");
            jsonObject.put("is_success", true);
            e.f.a.a_2.a("register", jsonObject);
        } catch (JSONException e) {
            sb.a("U SHALL NOT PASS!", e);
        }
    }

    @Override
    public void onResume(Activity activity) {
        // False for a null activity, so a null argument is skipped.
        if (activity instanceof Activity) {
            String activityName = activity.getClass().getName();
            // The class name is paired with hashCode, which without an override differs per
            // instance, so two open activities of one class give different pairs.
            final int hashCode = activity.hashCode();
            if (e.f.a.a_2.d != null) {
                e.f.a.a_2.d.a(activityName, hashCode);
            }
        }
    }
}
