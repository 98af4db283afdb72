/*
 * Listens to IM events during a video call. A custom message of type 100 from the current peer
 * carries a gift. The gift is stamped with the sender's avatar, nickname and id, added to the
 * reward layout and shown by the fragment. System messages are handed to SystemMessageRunnable on
 * the IO scheduler while the fragment is still alive.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;

import io.reactivex.schedulers.Schedulers;

public class VideoChatMessageListener extends IMEventListener {
	public final VideoChatFragment fragment;

	public VideoChatMessageListener(VideoChatFragment videoChatFragment) {
		this.fragment = videoChatFragment;
	}

	public void onNewMessage(V2TIMMessage v2TIMMessage) {
		V2TIMCustomElem customElem;
		super.onNewMessage(v2TIMMessage);
		if (!this.fragment.isDetached()) {
			// A null peer skips gift handling. The sender must equal the peer's userId directly,
			// and 2 is the custom element type.
			if (VideoChatFragment.getPeerUser(this.fragment) != null && v2TIMMessage.getSender().equals(VideoChatFragment.getPeerUser(this.fragment).userId) && v2TIMMessage.getElemType() == 2) {
				LogUtil.d("onRecvNewMessage", v2TIMMessage);
				customElem = v2TIMMessage.getCustomElem();
				if (customElem != null) {
					try {
						CustomMsg customMsg = GsonUtil.fromJson(new String(customElem.getData()), CustomMsg.class);
						// Only type 100 with a non-empty data string is treated as a gift.
						if (customMsg != null && StringUtils.isNotNull(customMsg.data) && customMsg.type == 100) {
							GiftEntity giftEntity = GsonUtil.fromJson(customMsg.data, GiftEntity.class);
							if (giftEntity != null) {
								giftEntity.userAvatar = v2TIMMessage.getFaceUrl();
								giftEntity.userName = v2TIMMessage.getNickName();
								// A non-numeric user id makes Long.valueOf throw, and the silent
								// catch below then drops the gift.
								giftEntity.userId = Long.valueOf(v2TIMMessage.getUserID());
								VideoChatFragment.getBinding(this.fragment).rewardLayout.addGift(giftEntity);
								this.fragment.showGift(giftEntity);
							}
						}
					} catch (Exception e) {
					}
				}
			}
		}
	}

	public void onSystemMessage(V2TIMMessage v2TIMMessage) {
		super.onSystemMessage(v2TIMMessage);
		// A destroyed, detached or finishing fragment drops the system message;
		// SystemMessageRunnable checks these flags again when it runs.
		if (!this.fragment.destroyed && !this.fragment.isDetached() && !this.fragment.finishing) {
			// Decoding happens on an IO thread; only the resulting UI change is moved back to the
			// main thread.
			Schedulers.io().scheduleDirect(new SystemMessageRunnable(this, v2TIMMessage));
		}
	}
}
