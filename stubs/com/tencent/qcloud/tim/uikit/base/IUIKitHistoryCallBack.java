/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

/** Receives the raw messages of a history page (oldest first). */
public interface IUIKitHistoryCallBack {
    void onSuccess(List<V2TIMMessage> msgs);
}
