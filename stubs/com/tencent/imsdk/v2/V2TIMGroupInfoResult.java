/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

/** One entry of a group-info query: result code 0 and the group, or an error code. */
public class V2TIMGroupInfoResult {
    private final int resultCode;
    private final String resultMessage;
    private final V2TIMGroupInfo groupInfo;

    V2TIMGroupInfoResult(int resultCode, String resultMessage, V2TIMGroupInfo groupInfo) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.groupInfo = groupInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
