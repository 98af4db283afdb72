package com.calrifen.live.entity.common;

/**
 * 结果返回实体
 */
public class ResultEntity {

    /**
     * The API reports success only when this is 0.
     */
    public int resultCode;  // 0 成功; 非0 的是失败
    public String resultMsg;
}
