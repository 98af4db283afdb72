/*
 * Holds a downloadable gift archive's URL, md5 checksum and file count; each getter simply returns
 * one of those public fields.
 */
package com.calrifen.live.entity;

public class GiftZipEntity {

    /**
     * 下载地址
     */
    public String downUrl;

    /**
     * md5
     */
    public String md5;

    public int count;

    public int getFileCount() {
        return count;
    }

    public String getFileMd5() {
        return md5;
    }

    public String getFileUrl() {
        return downUrl;
    }
}
