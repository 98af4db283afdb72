/*
 * MainTask that initializes the shared HTTP helper with the application context, logs it, and
 * answers true to needWait.
 */
package com.calrifen.live.util.launchstarter.inittask;

import com.calrifen.live.AppLike;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.HttpUtil;
import com.calrifen.live.util.launchstarter.task.MainTask;

public class InitHttpUtilTask extends MainTask {


    @Override
    public void run() {
        HttpUtil.init(AppLike.sContext);
        LogUtil.d("Init--", "初始化Http");
    }


    @Override
    public boolean needWait() {
        return true;
    }
}
