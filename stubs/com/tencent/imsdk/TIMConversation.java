/* Stand-in for the Tencent IM SDK legacy TIM API (com.tencent.imsdk, vendor service, not served): a view over the in-memory V2 conversations. */
package com.tencent.imsdk;

public class TIMConversation {
    private final String peer;
    private final boolean group;

    TIMConversation(String peer, boolean group) {
        this.peer = peer;
        this.group = group;
    }

    /** The other user's id (or the group id). */
    public String getPeer() {
        return peer;
    }

    public boolean isGroup() {
        return group;
    }
}
