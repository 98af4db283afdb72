/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

/** Offline push registration of the logged-in user; the token is kept (no push is ever sent). */
public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (V2TIMLocalServer.get().getLoginUser() == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        this.config = config;
        if (callback != null) {
            V2TIMLocalServer.post(callback::onSuccess);
        }
    }

    public V2TIMOfflinePushConfig getOfflinePushConfig() {
        return config;
    }
}
