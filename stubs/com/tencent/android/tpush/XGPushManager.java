/* Stand-in for the Tencent TPNS push SDK (XG; vendor push service, not served): registration hands out a local device token; nothing is ever pushed. */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    /** Registers this install: the callback gets a device token that stays the same for the install (main thread). */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("tpns_local", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        // The token is a random id kept in local preferences; no server is reached and onFail
        // never fires.
        if (token == null) {
            token = "local-" + UUID.randomUUID();
            sp.edit().putString("token", token).apply();
        }
        String result = token;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result, 0));
        }
    }
}
