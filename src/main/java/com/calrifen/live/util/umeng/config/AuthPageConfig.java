package com.calrifen.live.util.umeng.config;

/**
 * 各种授权页面配置
 */
public interface AuthPageConfig {
    /**
     * 配置授权登录页面UI
     */
    void configAuthPage();

    /**
     * 页面 onResume 时调用
     */
    void onResume();

    /**
     * 页面销毁时调用
     */
    void release();
}
