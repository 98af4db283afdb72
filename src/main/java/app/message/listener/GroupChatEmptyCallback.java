/*
 * An IM SDK callback that ignores both outcomes. Errors and success leave all state untouched, and
 * the fragment argument is not stored.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.calrifen.live.module.message.ui.GroupChatFragment;

public class GroupChatEmptyCallback implements V2TIMCallback {
    public GroupChatEmptyCallback(GroupChatFragment fragment) {
    }

    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onSuccess() {

    }
}
