/*
 * Reports app start and fetches channel setup. A static flag skips further start reports once any
 * reply to one has arrived.
 */
package com.calrifen.live.util.http.api;

import com.calrifen.live.util.http.HttpUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import org.json.JSONObject;

public class StatisticsApi {

    /**
     * Set only inside the response callback, so every call made before the first reply sends
     * another request.
     */
    public static boolean sAppStartInit;

    interface Url {
        String APP_START = "/UserSettings/appStart"; // app启动
        String CHANNEL_INIT_CONFIG = "/v1/channel/init"; // 渠道初始化配置
    }

    public static void appStart() {
        if (sAppStartInit) return;
        HttpUtil.post(Url.APP_START, new ResponseListener<Object>() {
            @Override
            public void onResponse(BaseRespond<Object> respond) {
                sAppStartInit = true;
            }
        });
    }

    public static void getChannelInitConfig(ResponseListener listener){
        HttpUtil.post(Url.CHANNEL_INIT_CONFIG, new JSONObject(), listener);
    }

}
