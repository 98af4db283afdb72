/*
 * MainTask that switches the AutoSize units manager to PT subunits and logs it, and answers true
 * to needWait.
 */
package com.calrifen.live.util.launchstarter.inittask;

import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.launchstarter.task.MainTask;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class InitAutoSizeTask extends MainTask {

    @Override
    public void run() {
        AutoSizeConfig.getInstance().getUnitsManager().setSupportSubunits(Subunits.PT);
        LogUtil.d("Init--", "初始化屏幕适配");
    }

    @Override
    public boolean needWait() {
        return true;
    }

}
