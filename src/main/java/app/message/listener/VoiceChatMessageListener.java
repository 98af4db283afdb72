/*
 * Listens for incoming IM messages during a voice chat and shows gifts sent by the current peer. A
 * message is dropped when the fragment is detached, no peer is set, or the sender is not the peer.
 * A custom element is parsed as a CustomMsg. Type 100 with non-empty data is parsed again as a
 * GiftEntity and shown.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.module.message.ui.VoiceChatFragment;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;

/**
 * 消息监听实现类。
 */
public class VoiceChatMessageListener extends IMEventListener {

    public final VoiceChatFragment fragment;

    public VoiceChatMessageListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNewMessage(V2TIMMessage msg) {
        // The base handler runs before any filtering, so it sees every message, including those
        // dropped below.
        super.onNewMessage(msg);
        if (fragment.isDetached()) {
            return;
        }
        if (VoiceChatFragment.getUserModel(fragment) == null || !msg.getSender().equals(VoiceChatFragment.getUserModel(fragment).userId)) {
            //只处理对方发来的消息
            return;
        }
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            LogUtil.d("onRecvNewMessage", msg);
            V2TIMCustomElem cutciom = msg.getCustomElem();
            if (cutciom != null) {
                try {
                    // Any failure from here on, such as bad JSON or a non-numeric user ID in
                    // Long.valueOf, is caught, and the message is skipped.
                    CustomMsg cutMsg = GsonUtil.fromJson(new String(cutciom.getData()), CustomMsg.class);
                    if (cutMsg != null && StringUtils.isNotNull(cutMsg.data)) {
                        if (cutMsg.type == 100) {
                            //展示收到的礼物
                            GiftEntity entity = GsonUtil.fromJson(cutMsg.data, GiftEntity.class);
                            if (entity != null) {
                                // Sender details come from the IM message rather than the JSON
                                // payload, so they replace whatever the payload carried.
                                entity.userAvatar = msg.getFaceUrl();
                                entity.userName = msg.getNickName();
                                entity.userId = Long.valueOf(msg.getUserID());
                                VoiceChatFragment.getBinding(fragment).rewardLayout.showGift(entity);
                                fragment.showGift(entity);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
