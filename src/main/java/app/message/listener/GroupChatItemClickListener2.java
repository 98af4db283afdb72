/*
 * Handles clicks on group chat messages and avatars. A long press on a message opens the chat
 * layout's item menu. Tapping another user's avatar opens that user's profile. Long-pressing
 * another user's avatar shows an operation popup that is created once, kept on the fragment, and
 * refreshed with the clicked message and a follow check before each display.
 */
package app.message.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.calrifen.live.R;
import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.message.ui.GroupChatFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.api.UserApi;

import app.message.popup.FollowStatusListener;
import app.message.popup.MessagePopupWindow;

/**
 * 消息监听实现类。
 * 长按或者点击了某条聊天消息的监听
 */
public class GroupChatItemClickListener2 implements MessageLayout.OnItemClickListener {
    public final GroupChatFragment fragment;

    public GroupChatItemClickListener2(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
        // The menu receives position - 1. For example, a long press at position 3 passes index 2.
        GroupChatFragment.getChatLayout(fragment).getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
    }

    @Override
    public void onUserIconClick(View view, View view1, int i, MessageInfo messageInfo) {
        //点击的自己则不对其进行处理
        if (messageInfo != null && !messageInfo.isSelf()) {
            try {
                Bundle bundle = new Bundle();
                // Long.valueOf throws when the sender ID is not numeric. The catch turns that, or
                // a failed activity start, into a short toast instead of a crash.
                bundle.putLong("user_id", Long.valueOf(messageInfo.getFromUser()));
                ContainerActivity.start(fragment.getActivity(), UserMessageDetailFragment.class, bundle);
            } catch (Exception e) {
                ToastUtils.show("查看资料失败", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onUserIconLongClick(View view, View view1, int i, MessageInfo messageInfo) {
        //点击的自己则不对其进行处理
        if (messageInfo != null && !messageInfo.isSelf()) {
            // The popup is built on the first long press and then reused. Its width is the dp72
            // dimension, its height wraps its content, and its action listener points back to this
            // object.
            if (GroupChatFragment.getGroupInfo(fragment) == null) {
                View view2 = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.pop_window_group_chat_operation, null);
                GroupChatFragment.setPopupWindow(fragment, new MessagePopupWindow(view2, ResUtil.getDimensionPixelOffset(R.dimen.dp72),
                        LinearLayout.LayoutParams.WRAP_CONTENT, true, fragment.getActivity()));
                GroupChatFragment.getGroupInfo(fragment)
                        .actionListener = new GroupChatPopupListener(this);
            }
            MessagePopupWindow popup = GroupChatFragment.getGroupInfo(fragment);
            // Before each display, the focus view is hidden. A follow check for the sender then
            // starts with FollowStatusListener, and the returned handle is stored on the popup as
            // its callback.
            popup.focusView.setVisibility(View.GONE);
            popup.messageInfo = messageInfo;
            popup.callback = UserApi.checkIsFollow(messageInfo.getFromUser(), new FollowStatusListener(popup));
            // The popup is anchored to the second view passed in, offset 100 px horizontally and
            // -50 px vertically.
            GroupChatFragment.getGroupInfo(fragment)
                    .showAsDropDown(view1, 100, -50);
        }
    }
}
