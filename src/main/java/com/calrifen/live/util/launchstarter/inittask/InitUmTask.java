/*
 * Initializes analytics with the channel name, falling back to "gf" when getNotNullString finds
 * none. It also turns SDK logging off and switches page collection to manual mode.
 * getTestDeviceInfo is a separate static helper returning a two-slot array of device id and MAC.
 */
package com.calrifen.live.util.launchstarter.inittask;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.calrifen.live.AppLike;
import com.calrifen.live.util.ChannelUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.launchstarter.task.MainTask;

import com.orhanobut.logger.Logger;

public class InitUmTask extends MainTask {


    @Override
    public void run() {

        String channelName = ChannelUtil.getChannelName();

        UMConfigure.init(AppLike.sContext, "YOUR_UMENG_APP_KEY", StringUtils.getNotNullString(channelName, "gf")
                , 1, null);

        UMConfigure.setLogEnabled(false);
        //页面统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        Logger.d("初始化UM-channel"+StringUtils.getNotNullString(channelName, "gf"));
    }

    public static String[] getTestDeviceInfo(Context context){
        String[] result = new String[2];
        // With a null context, or when a lookup throws, the slots not yet filled stay null. The
        // exception is swallowed, so callers always get a length-2 array.
        if(context != null){
            try{
                result[0] = DeviceConfig.getDeviceIdForGeneral(context);
                result[1] = DeviceConfig.getMac(context);
                LogUtil.d("InitUmTask",new Object[]{result[0],result[1]});
            }catch(Exception e){
            }
        }
        return result;
    }

    @Override
    public boolean needWait() {
        return true;
    }
}
