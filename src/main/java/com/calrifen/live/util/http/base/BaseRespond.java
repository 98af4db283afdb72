/*
 * Generic envelope for server replies, holding code, message, status, typed data and an access
 * token. isRespondOk treats code 1 as success.
 */
package com.calrifen.live.util.http.base;

public class BaseRespond<T> {

    public Integer code;//1成功 其他失败
    public String msg;//消息
    public Integer status;
    public T data;//内容
    public Boolean success;//是否成功

    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * 接口code
     */
    public int getCode() {
        // code is an Integer, so unboxing it here or in isRespondOk throws NullPointerException
        // when the reply had no code.
        return code;
    }

    /**
     * 返回接口消息
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 返回接口数据
     */
    public T getData() {
        return data;
    }

    //接口是否请求成功
    public boolean isRespondOk(){
        return code == 1;
    }

}
