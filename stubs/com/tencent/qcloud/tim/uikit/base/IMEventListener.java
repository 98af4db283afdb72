/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

/** App-wide IM events, registered with TUIKitImpl.addIMEventListener. */
public abstract class IMEventListener {
    /** The account logged in on another device. */
    public void onForceOffline() {
    }

    /** Every message another user sends to the logged-in user. */
    public void onNewMessage(V2TIMMessage msg) {
    }

    /** A message from a system account (10000-10007); it also reaches onNewMessage. */
    public void onSystemMessage(V2TIMMessage msg) {
    }
}
