/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

/** Group events; only the server-pushed custom data is delivered here. */
public abstract class V2TIMGroupListener {
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }
}
