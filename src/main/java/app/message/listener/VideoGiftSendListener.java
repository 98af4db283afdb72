/*
 * Sends a chosen gift to the video call peer as a custom IM message with offline push info, then
 * shows it locally in the reward layout and the fragment's gift display. The local display does
 * not wait for the send result; MessageSendCallback only adds the message to the chat list on
 * success.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.ImManger;
import com.calrifen.live.util.UserMananger;

import app.live.dialog.GiftDialog;

//发送礼物
public class VideoGiftSendListener implements GiftDialog.GiftSelectCallback {
    public final VideoChatFragment fragment;

    public VideoGiftSendListener(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(GiftEntity gift) {
        CustomMsg msg = CustomMsg.buildGift(100, gift, gift.giftRequestId);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(msg.toJson());
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = ImManger.getGiftTIMOfflinePushInfo(gift);
        // Sent as a one-to-one message to the peer's userId: no group id, priority 0, and not
        // limited to online users.
        V2TIMManager.getMessageManager().sendMessage(
                info.getTimMessage(), VideoChatFragment.getPeerUser(fragment).userId, null, 0, false, v2TIMOfflinePushInfo
                , new MessageSendCallback(this, info));
        User mine = UserMananger.getUser();
        gift.userAvatar = mine.headPic;
        gift.userName = mine.nick;
        gift.userId = mine.userId;
        VideoChatFragment.getBinding(fragment).rewardLayout.addGift(gift);
        fragment.showGift(gift);

    }
}
