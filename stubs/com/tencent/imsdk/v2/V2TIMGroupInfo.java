/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

import java.io.Serializable;

/** A group's profile. */
public class V2TIMGroupInfo implements Serializable {
    private String groupID;
    private String groupName;
    private boolean allMuted;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isAllMuted() {
        return allMuted;
    }

    public void setAllMuted(boolean allMuted) {
        this.allMuted = allMuted;
    }
}
