/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** The logged-in user's conversation list: paging, delete, pin, unread total. */
public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        V2TIMLocalServer.get().convListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMLocalServer.get().convListeners.remove(listener);
    }

    /** nextSeq is the index to start from (0 for the first page). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMLocalServer.get().getLoginUser();
        if (me == null) {
            V2TIMLocalServer.post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        List<V2TIMConversation> all = V2TIMLocalServer.get().conversationsOf(me);
        int from = (int) Math.min(nextSeq, all.size());
        // The cursor here is a plain list index, not the SDK's opaque one: with 5 conversations,
        // nextSeq 3 and count 10 give the last two, a next cursor of 5 and finished true, and a
        // nextSeq past the end gives an empty, finished page.
        int to = Math.min(all.size(), from + Math.max(count, 0));
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        V2TIMLocalServer.post(() -> callback.onSuccess(result));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = V2TIMLocalServer.get().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        V2TIMLocalServer.get().deleteConversation(me, conversationID);
        if (callback != null) {
            V2TIMLocalServer.post(callback::onSuccess);
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String me = V2TIMLocalServer.get().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        V2TIMLocalServer.get().pin(me, conversationID, isPinned);
        if (callback != null) {
            V2TIMLocalServer.post(callback::onSuccess);
        }
    }

    /** Synchronous pin state (the in-memory service answers at once). */
    public boolean isPinned(String conversationID) {
        String me = V2TIMLocalServer.get().getLoginUser();
        return me != null && V2TIMLocalServer.get().isPinned(me, conversationID);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String me = V2TIMLocalServer.get().getLoginUser();
        long total = me == null ? 0 : V2TIMLocalServer.get().getTotalUnreadCount(me);
        V2TIMLocalServer.post(() -> callback.onSuccess(total));
    }
}
