/*
 * Sends a chosen gift to the voice chat peer and shows it locally. The gift is wrapped as a custom
 * message of type 100 and sent with offline push info to the peer's user ID. On success,
 * GiftMessageSendCallback adds it to the current conversation. Meanwhile, the current user's
 * avatar, nick and ID are written onto the entity before it is displayed.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.VoiceChatFragment;
import com.calrifen.live.util.ImManger;
import com.calrifen.live.util.UserMananger;

import app.live.dialog.GiftDialog;

/**
 * 消息监听实现类。
 * 礼物被点击的监听
 */
public class VoiceChatGiftListener implements GiftDialog.GiftSelectCallback {

    public final VoiceChatFragment fragment;

    public VoiceChatGiftListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(GiftEntity entity) {
        //创建一个消息
        MessageInfo message = MessageInfoUtil.buildCustomMessage(CustomMsg.buildGift(100, entity, entity.giftRequestId).toJson());
        //给对方推送一条
        V2TIMOfflinePushInfo giftTIMOfflinePushInfo = ImManger.getGiftTIMOfflinePushInfo(entity);
        // After the receiver come no group ID, priority 0, onlineUserOnly false, the push info and
        // the callback. The local display below runs right away and does not wait for the send
        // result.
        V2TIMManager.getMessageManager()
                .sendMessage(message.getTimMessage(), VoiceChatFragment.getUserModel(fragment).userId, null,
                        0, false, giftTIMOfflinePushInfo, new GiftMessageSendCallback(this, message));
        //用当前用户信息填充礼物
        User user = UserMananger.getUser();
        entity.userAvatar = user.headPic;
        entity.userName = user.nick;
        entity.userId = user.userId;
        //在本地展示礼物
        VoiceChatFragment.getBinding(fragment).rewardLayout.showGift(entity);
        fragment.showGift(entity);
    }
}
