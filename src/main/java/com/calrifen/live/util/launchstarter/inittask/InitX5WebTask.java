/*
 * Sets up the X5 web engine. run applies loader settings and disables sensitive APIs when
 * SdkInitUtil.canInitSdk returns false. It then starts environment initialization with a callback
 * that only logs the core and view init results.
 */
package com.calrifen.live.util.launchstarter.inittask;

import com.tencent.smtt.sdk.QbSdk;
import com.calrifen.live.AppLike;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.SdkInitUtil;
import com.calrifen.live.util.launchstarter.task.Task;

import java.util.HashMap;

public class InitX5WebTask extends Task {
    @Override
    public void run() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // Settings are applied before initX5Environment so they take effect for that
        // initialization.
        QbSdk.initTbsSettings( map);
        if (!SdkInitUtil.canInitSdk()) {
            QbSdk.disableSensitiveApi();
        }
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                LogUtil.d( "app", " onCoreInitFinished ");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                LogUtil.d( "app", " onViewInitFinished is " + b);
            }
        };
        QbSdk.G=true;
        QbSdk.initX5Environment(AppLike.sContext,cb);
        LogUtil.d("Init--", "初始化X5");
    }

}
