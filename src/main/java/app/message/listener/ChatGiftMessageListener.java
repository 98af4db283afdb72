/*
 * Watches incoming IM messages for the open one-to-one chat. Each message reloads intimacy while
 * the fragment is attached and not paused. Custom messages from the chat partner are decoded as a
 * JSON CustomMsg, and type 100 carries a GiftEntity in its data string. The gift is stamped with
 * the sender's id, nickname and avatar from the IM message, then handed to both the reward layout
 * and the gift manager's view. Any exception while decoding is swallowed, so a malformed payload
 * just shows no gift.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;

public class ChatGiftMessageListener extends IMEventListener {
	public final ChatFragment fragment;

	public ChatGiftMessageListener(ChatFragment chatFragment) {
		this.fragment = chatFragment;
	}

	public void onNewMessage(V2TIMMessage v2TIMMessage) {
		super.onNewMessage(v2TIMMessage);
		// A detached or paused fragment skips everything, including the intimacy reload.
		if (!this.fragment.isDetached() && !this.fragment.paused) {
			this.fragment.loadIntimacy();
			// The chat user id goes through String.valueOf before comparison with the sender, so
			// only the partner's messages, and only custom elements, reach gift handling.
			if (v2TIMMessage.getSender().equals(String.valueOf(ChatFragment.getChatUserId(this.fragment))) && v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
				LogUtil.d("onRecvNewMessage", v2TIMMessage);
				V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
				if (customElem != null) {
					LogUtil.d("onRecvNewMessage-parse", new String(customElem.getData()));
					try {
						CustomMsg customMsg = GsonUtil.fromJson(new String(customElem.getData()), CustomMsg.class);
						// Only type 100 with a non-empty data string is treated as a gift; other
						// custom types are ignored here.
						if (customMsg != null && StringUtils.isNotNull(customMsg.data) && customMsg.type == 100) {
							GiftEntity giftEntity = GsonUtil.fromJson(customMsg.data, GiftEntity.class);
							if (giftEntity != null) {
								// Long.valueOf throws for a non-numeric user id; the catch below
								// then drops the gift without displaying it.
								giftEntity.userId = Long.valueOf(v2TIMMessage.getUserID());
								giftEntity.userName = v2TIMMessage.getNickName();
								giftEntity.userAvatar = v2TIMMessage.getFaceUrl();
							}
							if (giftEntity != null) {
								// The same entity goes to two views: the reward layout and the
								// gift manager's gift view.
								ChatFragment.getBinding(this.fragment).rewardLayout.addGift(giftEntity);
								ChatFragment.getGiftManager(this.fragment).giftView.addGift(giftEntity);
							}
						}
					} catch (Exception e) {
					}
				}
			}
		}
	}
}
