/*
 * Does the app's startup work behind Tinker. Once the base context is attached, it installs
 * multidex and Tinker hot-fix support and stores the Application in a static so other code can
 * reach it. In onCreate, only in the main process, it sets up logging, activity tracking and
 * event-bus options. It then starts five init tasks through a TaskDispatcher and blocks on the
 * dispatcher's await. After that it runs optional SDK init, the device-ID lookup, the default
 * load-more view and an IM message listener.
 */
package com.calrifen.live;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.beta.Beta;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.calrifen.live.util.AppManager;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.MiitHelper;
import com.calrifen.live.util.SdkInitUtil;
import com.calrifen.live.util.launchstarter.TaskDispatcher;
import com.calrifen.live.util.launchstarter.inittask.InitAutoSizeTask;
import com.calrifen.live.util.launchstarter.inittask.InitHttpUtilTask;
import com.calrifen.live.util.launchstarter.inittask.InitIMTask;
import com.calrifen.live.util.launchstarter.inittask.InitUtilTask;
import com.calrifen.live.util.launchstarter.inittask.InitX5WebTask;

import app.binding.VibrateMessageListener;
import app.binding.OaidUpdateListener;
import app.live.notice.LoadMoreView;

import androidx.multidex.MultiDex;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;

public class AppLike extends DefaultApplicationLike {
    public Vibrator mVibrator;
    /**
     * This field is assigned only in onBaseContextAttached, so getContext returns null until the
     * base context is attached.
     */
    public static Application sContext;

    public AppLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                   long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    public static Application getContext() {
        return sContext;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // MultiDex is installed first, right after the base context is attached, so classes from
        // secondary dex files can load before Tinker is installed.
        MultiDex.install(base);
        Beta.installTinker(this);
        // The field is set here rather than in onCreate, so the dispatcher and the device-ID
        // helper in onCreate can use it.
        sContext = getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any other process of the app skips every step below, so these SDKs and listeners are set
        // up only in the main process.
        if (SessionWrapper.isMainProcess(getApplication())) {

            //初始化日志
            LogUtil.init();
            LogUtil.d("Init--", "intiThirdPartyStart");

            //注册activity生命周期以记录栈
            getApplication().registerActivityLifecycleCallbacks(AppManager.getAppManager());

            // With false, LiveEventBus delivers events to an observer only while its lifecycle
            // owner is active.
            LiveEventBus.config().lifecycleObserverAlwaysActive(false);

            long start = System.currentTimeMillis();

            // 初始化启动器并添加任务
            TaskDispatcher.init(sContext);
            TaskDispatcher dispatcher = TaskDispatcher.createInstance();
            dispatcher.addTask(new InitUtilTask())
                    .addTask(new InitHttpUtilTask())
                    .addTask(new InitAutoSizeTask())
                    .addTask(new InitIMTask())
                    .addTask(new InitX5WebTask())
                    .start();
            // The cost1 figure covers only adding and starting the tasks; cost2 below also counts
            // the wait in await and the SDK step.
            LogUtil.d("Init--", "intiThirdParty-cost1:", System.currentTimeMillis() - start);
            dispatcher.await();
            // The call to initSDk runs only when canInitSdk returns true; otherwise onCreate
            // carries on without it.
            if (SdkInitUtil.canInitSdk()) {
                SdkInitUtil.initSDk();
            }
            LogUtil.d("Init--", "intiThirdParty-cost2:", System.currentTimeMillis() - start);

            //初始化机器识别码
            try {
                // Any exception from building the helper or requesting the IDs is swallowed, so a
                // failed lookup never stops the rest of onCreate.
                MiitHelper helper = new MiitHelper(new OaidUpdateListener(this));
                helper.getDeviceIds(sContext);
            } catch (Exception e) {
            }
            //设置上拉加载更多的界面
            LoadMoreModuleConfig.setDefLoadMoreView(new LoadMoreView());

            //添加监听事件
            TUIKitImpl.addIMEventListener(new VibrateMessageListener(this));

        }
    }


}
