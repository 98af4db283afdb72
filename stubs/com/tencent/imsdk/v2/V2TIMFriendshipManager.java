/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

/** Friend data of the logged-in user (remark names). */
public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        String me = V2TIMLocalServer.get().getLoginUser();
        if (me == null || info == null || info.getUserID() == null) {
            V2TIMManager.fail(callback, 6017, "invalid parameters");
            return;
        }
        V2TIMLocalServer.get().setRemark(me, info.getUserID(), info.getFriendRemark());
        V2TIMLocalServer.get().conversationsChanged();
        if (callback != null) {
            V2TIMLocalServer.post(callback::onSuccess);
        }
    }
}
