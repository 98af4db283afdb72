/*
 * Holds a numeric code and a message string as one result pair.
 */
package com.calrifen.live.entity.usercenter;

public class FaceAttestaionInfoResult {
    /**
     * 返回码
     */
    public int faceCode;

    /**
     * 返回信息
     */
    public String msg;
}
