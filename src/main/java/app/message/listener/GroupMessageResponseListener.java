/*
 * Turns a server group-message response into a custom chat message and sends it through the group
 * chat layout.
 */
package app.message.listener;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.entity.message.CustomGroupMsg;
import com.calrifen.live.entity.message.GroupMessage;
import com.calrifen.live.module.message.ui.GroupChatFragment;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class GroupMessageResponseListener extends ResponseListener<GroupMessage> {
    public final GroupChatFragment fragment;

    public GroupMessageResponseListener(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRespond<GroupMessage> respond) {
        // Pending mention entries are discarded before sending, whatever the response content is.
        GroupChatFragment.getMentionMap(fragment).clear();
        // The returned content is wrapped in a CustomGroupMsg and tagged with type 102 and the
        // current user. It is then serialised to JSON, and a custom MessageInfo is built from that
        // text.
        MessageInfo msg = MessageInfoUtil.buildCustomMessage(GsonUtil.toJson(CustomMsg.build(102, UserMananger.getUser(), new CustomGroupMsg(respond.data.content))));
        GroupChatFragment.getChatLayout(fragment).sendMessage(msg, false);
    }
}
