/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
