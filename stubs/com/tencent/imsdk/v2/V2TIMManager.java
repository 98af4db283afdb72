/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, vendor service + native code, not served): part of a small in-memory IM replacement for one process (see V2TIMLocalServer). */
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Entry point: log in/out, profiles, groups; hands out the message/group/friend/conversation managers. */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.INSTANCE;
    }

    /**
     * The context, sdkAppID and config are ignored here and this always returns true, while the
     * real SDK uses the sdkAppID to reach the vendor service.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (listener != null) {
            V2TIMLocalServer.get().sdkListeners.add(listener);
        }
        return true;
    }

    /** Any non-empty user id and signature are accepted. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        V2TIMLocalServer server = V2TIMLocalServer.get();
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) {
                V2TIMLocalServer.post(() -> callback.onError(6017, "invalid userID or userSig"));
            }
            return;
        }
        server.setLoginUser(userID, V2TIM_STATUS_LOGINING);
        V2TIMLocalServer.post(() -> {
            server.setLoginUser(userID, V2TIM_STATUS_LOGINED);
            if (callback != null) {
                callback.onSuccess();
            }
            server.conversationsChanged();
        });
    }

    public void logout(V2TIMCallback callback) {
        V2TIMLocalServer.get().setLoginUser(null, V2TIM_STATUS_LOGOUT);
        if (callback != null) {
            V2TIMLocalServer.post(callback::onSuccess);
        }
    }

    public int getLoginStatus() {
        return V2TIMLocalServer.get().loginStatus;
    }

    public String getLoginUser() {
        return V2TIMLocalServer.get().getLoginUser();
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        V2TIMLocalServer.get().sdkListeners.add(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        V2TIMLocalServer.get().groupListeners.add(listener);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        for (String id : userIDList) {
            out.add(V2TIMLocalServer.get().getUserProfile(id));
        }
        if (callback != null) {
            V2TIMLocalServer.post(() -> callback.onSuccess(out));
        }
    }

    /**
     * The message argument, which the real SDK sends as the text of the join request, is ignored
     * in this stub.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = getLoginUser();
        if (me == null) {
            fail(callback, 6014, "not logged in");
            return;
        }
        V2TIMLocalServer.get().joinGroup(me, groupID);
        if (callback != null) {
            V2TIMLocalServer.post(callback::onSuccess);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String me = getLoginUser();
        if (me == null || !V2TIMLocalServer.get().quitGroup(me, groupID)) {
            fail(callback, 10007, "not a group member");
            return;
        }
        if (callback != null) {
            V2TIMLocalServer.post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            V2TIMLocalServer.post(() -> callback.onError(code, desc));
        }
    }
}
