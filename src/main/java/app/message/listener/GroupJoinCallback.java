/*
 * Finishes an IM join-group request started by GroupJoinResponseListener: success opens the group
 * chat, error 10013 is handled the same way, and any other error shows a retry toast.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.calrifen.live.module.message.ui.GroupChatListFragment;

public class GroupJoinCallback implements V2TIMCallback {
    public final GroupJoinResponseListener responseListener;

    public GroupJoinCallback(GroupJoinResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onSuccess() {
        // The fragment and group both come from the response listener that started the join.
        GroupChatListFragment.openGroupChat(responseListener.joinChecker.fragment, responseListener.group);
    }

    @Override
    public void onError(int code, String desc) {
        if (code == 10013) {
            // 该错误码同样直接进入群聊
            GroupChatListFragment.openGroupChat(responseListener.joinChecker.fragment, responseListener.group);
        } else {
            responseListener.joinChecker.fragment.showToast("加入群组失败,请重试");
        }
    }
}
