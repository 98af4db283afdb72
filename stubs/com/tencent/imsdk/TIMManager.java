/* Stand-in for the Tencent IM SDK legacy TIM API (com.tencent.imsdk, vendor service, not served): a view over the in-memory V2 conversations. */
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMLocalServer;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** The logged-in user's conversations (empty when logged out). */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> out = new ArrayList<>();
        String me = V2TIMLocalServer.get().getLoginUser();
        if (me == null) {
            return out;
        }
        for (V2TIMConversation c : V2TIMLocalServer.get().conversationsOfLoginUser()) {
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            out.add(new TIMConversation(group ? c.getGroupID() : c.getUserID(), group));
        }
        return out;
    }
}
