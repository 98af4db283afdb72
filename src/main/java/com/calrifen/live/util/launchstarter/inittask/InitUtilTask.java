package com.calrifen.live.util.launchstarter.inittask;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.AppLike;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.Utils;
import com.calrifen.live.util.launchstarter.task.Task;

import e.v.a.b.d.a.f_2;
import e.v.a.b.d.d.c_2;
import app.binding.d_2;

public class InitUtilTask extends Task {


    @Override
    public void run() {
        // Utils must be initialised before ResUtil and the refresh header that depends on it.
        Utils.init(AppLike.sContext);
        // Resources are looked up under the package of d_2.
        ResUtil.inject(AppLike.sContext, d_2.class.getPackage().getName());
        //设置刷新下箭头为经典下箭头
        SmartRefreshLayout.a = new c_2() {
            @Override
            public e.v.a.b.d.a.d_2 createRefreshHeader(Context context, f_2 layout) {
                ClassicsHeader header = new ClassicsHeader(context, null);
                header.b(12f);
                header.a(12f);
                return header;
            }
        };

        LogUtil.d("Init--", "初始化工具相关");
    }
}
