package com.calrifen.live.entity.common;

/**
 * The update prompt is forced only when type is 2.
 */
public class AppUpdateEntity {

    /**
     * 更新类型
     * <p>
     * type  1-正常，2-强制
     */
    public int type;
    /**
     * 最新版本名字
     */
    public String versionName;

    /**
     * 文件大小
     */
    public String fileSize;

    /**
     * 更新内容
     */
    public String content;

    /**
     * 下载地址
     */
    public String downloadUrl;

    /**
     * 最新版本的versionCode
     */
    public int versionCode;
}
