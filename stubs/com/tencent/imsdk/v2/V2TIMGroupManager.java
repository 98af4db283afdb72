/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Group queries of the logged-in user. */
public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        for (String id : groupIDList) {
            V2TIMGroupInfo info = V2TIMLocalServer.get().groupInfo(id);
            if (info == null) {
                info = new V2TIMGroupInfo();
                info.setGroupID(id);
                out.add(new V2TIMGroupInfoResult(10010, "group not found", info));
            } else {
                out.add(new V2TIMGroupInfoResult(0, "", info));
            }
        }
        if (callback != null) {
            V2TIMLocalServer.post(() -> callback.onSuccess(out));
        }
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String me = V2TIMLocalServer.get().getLoginUser();
        if (me == null) {
            V2TIMLocalServer.post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        List<V2TIMGroupInfo> list = V2TIMLocalServer.get().joinedGroups(me);
        V2TIMLocalServer.post(() -> callback.onSuccess(list));
    }
}
