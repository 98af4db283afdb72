/*
 * Lazily creates one shared AdvertUtil, asks for the phone-state permission, then picks an
 * AdvertFunction by channel and forwards consume, register, pause and resume events to it. Until
 * initImpl has set mAdvertFunction, and on any channel for which it sets none, every forwarding
 * method just returns. Calls made before init finishes are therefore dropped, not queued.
 */
package com.calrifen.live.util.advert;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calrifen.live.util.ChannelUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.PermissionUtil;
import com.calrifen.live.util.http.api.StatisticsApi;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class AdvertUtil {

    public static final String TAG = "AdvertUtil";

    /**
     * Set once by initImpl; null means no SDK is active and all forwarding is skipped.
     */
    public AdvertFunction mAdvertFunction;

    public static AdvertUtil sAdvertUtil;

    public static synchronized AdvertUtil getInstance() {
        if (sAdvertUtil == null) {
            sAdvertUtil = new AdvertUtil();
        }
        return sAdvertUtil;
    }

    /**
     * 开始需要获取权限
     */
    public static void init(Fragment fragment) {
        String permission = Manifest.permission.READ_PHONE_STATE;

        // The callback ignores requestAllGranted, so SDK setup and the start report run even when
        // the permission is denied.
        PermissionUtil.requestPermission(fragment, false, new RequestCallback() {
            @Override
            public void onResult(boolean requestAllGranted, List<String> grantedList, List<String> deniedList) {
                // Type 1 is the only value initImpl acts on; other channels get 0 and keep a null
                // function.
                getInstance().initImpl(ChannelUtil.isByteDance() ? 1 : 0);
                //上报启动接口
                StatisticsApi.appStart();
            }
        }, permission);
    }

    private void initImpl(int type) {
        // Keeps a second init from replacing the SDK object already created; the first choice
        // stays for the life of the singleton.
        if (mAdvertFunction != null) {
            return;
        }
        if (type == 1) {
            //字节跳动
            LogUtil.d(TAG, "初始化字节跳动");
            mAdvertFunction = new ByteDanceAdvertImpl();
        }
    }

    //回传充值行为
    public void onConsume(double consume) {
        if (mAdvertFunction != null) {
            LogUtil.d(TAG, "消费上报");
            mAdvertFunction.onConsume(consume);
        }
    }

    //生命周期结束
    public void onPause(Activity activity) {
        if (mAdvertFunction != null) {
            LogUtil.d(TAG, "onPause");
            mAdvertFunction.onPause(activity);
        }
    }

    //用户注册行为
    public void onRegister() {
        if (mAdvertFunction != null) {
            LogUtil.d(TAG, "注册上报");
            mAdvertFunction.onRegister();
        }
    }

    //生命周期
    public void onResume(Activity activity) {
        if (mAdvertFunction != null) {
            LogUtil.d(TAG, "onResume");
            mAdvertFunction.onResume(activity);
        }
    }
}
