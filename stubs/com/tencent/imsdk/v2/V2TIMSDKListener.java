/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

/** Connection events of the logged-in user. */
public abstract class V2TIMSDKListener {
    /**
     * The real class also has connection callbacks such as onConnectSuccess.
     */
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
