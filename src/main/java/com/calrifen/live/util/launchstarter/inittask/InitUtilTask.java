/*
 * Startup task that initializes the general utility helpers and the resource lookup helper with
 * the application context. It then installs the app-wide default pull-to-refresh header.
 */
package com.calrifen.live.util.launchstarter.inittask;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.AppLike;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.Utils;
import com.calrifen.live.util.launchstarter.task.Task;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.calrifen.live.R;

public class InitUtilTask extends Task {


    @Override
    public void run() {
        Utils.init(AppLike.sContext);
        // Resources are looked up under the package of R.
        ResUtil.inject(AppLike.sContext, R.class.getPackage().getName());
        //设置刷新下箭头为经典下箭头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The creator is used when a layout has no header of its own, so each such layout
                // gets a fresh ClassicsHeader with title and time text sized 12.
                ClassicsHeader header = new ClassicsHeader(context, null);
                header.setTextSizeTitle(12f);
                header.setTextSizeTime(12f);
                return header;
            }
        });

        LogUtil.d("Init--", "初始化工具相关");
    }
}
