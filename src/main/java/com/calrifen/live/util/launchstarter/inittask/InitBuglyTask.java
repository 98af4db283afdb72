/*
 * Sets up crash reporting. It reads the debug-device flag from shared preferences (default false)
 * and marks the device with it. It sets the channel only when one is found, then initializes Bugly
 * with the same debug flag.
 */
package com.calrifen.live.util.launchstarter.inittask;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.calrifen.live.AppLike;
import com.calrifen.live.util.ChannelUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.launchstarter.task.Task;

public class InitBuglyTask extends Task  {

    @Override
    public void run() {

        boolean isDebug = SharedPreferencesUtil.getBoolean("IS_DEBUG_DEVICE",false);
        // The same flag is reused in Bugly.init below, so development-device marking and debug
        // mode always agree.
        CrashReport.setIsDevelopmentDevice(AppLike.sContext,isDebug);
        String channelName = ChannelUtil.getChannelName();
        if(StringUtils.isNotNull(channelName))
        CrashReport.setAppChannel(AppLike.sContext,channelName);
        Bugly.init(AppLike.sContext, "YOUR_BUGLY_APP_ID", isDebug,null);
        LogUtil.d("Init--", "初始化Bugly");
    }
}
