/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKitImpl;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void toastLongMessage(int resId) {
        if (TUIKitImpl.getAppContext() != null) {
            show(TUIKitImpl.getAppContext().getString(resId), Toast.LENGTH_LONG);
        }
    }

    private static void show(String message, int duration) {
        if (TUIKitImpl.getAppContext() == null) {
            return;
        }
        Runnable r = () -> Toast.makeText(TUIKitImpl.getAppContext(), message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
