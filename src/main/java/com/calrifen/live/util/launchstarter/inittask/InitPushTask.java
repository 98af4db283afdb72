/*
 * Registers the device for push messages. run sets app IDs and keys for the MiPush, Meizu and OPPO
 * channels, enables those third-party channels, then calls registerPush with a callback. The
 * outcome arrives only through that callback, so the final log line does not mean registration
 * succeeded.
 */
package com.calrifen.live.util.launchstarter.inittask;

import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.calrifen.live.AppLike;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.launchstarter.task.Task;

//推送
public class InitPushTask extends Task {


    @Override
    public void run() {
        XGPushConfig.setMiPushAppId(AppLike.sContext, "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(AppLike.sContext, "YOUR_MIPUSH_APP_KEY");
        XGPushConfig.setMzPushAppId(AppLike.sContext, "YOUR_MEIZU_PUSH_APP_ID");
        XGPushConfig.setMzPushAppKey(AppLike.sContext, "YOUR_MEIZU_PUSH_APP_KEY");
        XGPushConfig.setOppoPushAppId(AppLike.sContext, "YOUR_OPPO_PUSH_APP_ID");
        XGPushConfig.setOppoPushAppKey(AppLike.sContext, "YOUR_OPPO_PUSH_APP_KEY");
        // 开启第三方推送需要调用enableOtherPush方法
        XGPushConfig.enableOtherPush(AppLike.sContext, true);

        XGPushManager.registerPush(AppLike.sContext
                , new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                // Only a String token is stored as the push device id; a null or other-typed
                // result still logs success but leaves the stored id untouched.
                if (o != null && (o instanceof String)) {
                    UserMananger.setPushDeviceId(o.toString());
                }
                Log.d("TPush", "注册成功");

            }

            @Override
            public void onFail(Object o, int i, String s) {
                // Failures are only logged with code i and message s; nothing here retries.
                Log.d("TPush", "注册失败，错误码：" + i + ",错误信息：" + s);
            }
        });
        LogUtil.d("Init--", "初始化Push");
    }
}
