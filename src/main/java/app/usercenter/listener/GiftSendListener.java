/*
 * Sends the gift chosen in the gift dialog. The fragment first records the gift. Then a custom IM
 * message carrying the gift and its request id is sent to the viewed user, together with offline
 * push info built from the gift.
 */
package app.usercenter.listener;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.ImManger;

import app.live.dialog.GiftDialog;

public class GiftSendListener implements GiftDialog.GiftSelectCallback {

    public final UserMessageDetailFragment fragment;

    public GiftSendListener(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(GiftEntity entity) {
        // The toast and the fragment's sendGift both run before the IM send, without waiting for
        // its result.
        fragment.showToast("赠送成功");
        fragment.sendGift(entity);
        MessageInfo msgInfo =
                MessageInfoUtil.buildCustomMessage(CustomMsg.buildGift(100, entity, entity.giftRequestId ).toJson());
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = ImManger.getGiftTIMOfflinePushInfo(entity);
        // The arguments follow the SDK's order: the receiver id as a string, no group id, priority
        // 0, not online-only, and then the push info and the callback.
        V2TIMManager.getMessageManager().sendMessage(
                msgInfo.getTimMessage(),
                UserMessageDetailFragment.getUserId(fragment) + "" ,
                null,
                0,
                false,
                v2TIMOfflinePushInfo,
                new GiftSendCallback(this));
    }
}
