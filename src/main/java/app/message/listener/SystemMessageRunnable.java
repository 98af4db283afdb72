/*
 * Decodes an IM system message off the main thread. Type 10007 carries a LiveHintEntity, which is
 * shown on the main thread through LiveHintRunnable. The hint also resets the fragment's timeout
 * message 1. When the hint has a positive duration, message 1 is sent again after that many
 * seconds.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.calrifen.live.entity.LiveHintEntity;
import com.calrifen.live.entity.common.SystemMessage;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SystemMessageRunnable implements Runnable {
	public final VideoChatMessageListener owner;
	public final V2TIMMessage message;

	public SystemMessageRunnable(VideoChatMessageListener videoChatMessageListener, V2TIMMessage v2TIMMessage) {
		this.owner = videoChatMessageListener;
		this.message = v2TIMMessage;
	}

	public void run() {
		// The fragment state is checked again because this runs later on an IO thread and the
		// screen may have closed since scheduling; 2 is the custom element type.
		if (!this.owner.fragment.destroyed && !this.owner.fragment.isDetached() && !this.owner.fragment.finishing && this.message.getElemType() == 2) {
			byte[] data = this.message.getCustomElem().getData();
			if (data != null) {
				String str = new String(data);
				LogUtil.d(SystemMessageRunnable.class.getSimpleName(), str);
				if (StringUtils.isNotNull(str)) {
					try {
						SystemMessage systemMessage = GsonUtil.fromJson(str, SystemMessage.class);
						if (systemMessage.type == 10007) {
							LiveHintEntity liveHintEntity = GsonUtil.fromJson(systemMessage.data, LiveHintEntity.class);
							AndroidSchedulers.mainThread().scheduleDirect(new LiveHintRunnable(this, liveHintEntity));
							// Clearing any pending message 1 first leaves at most one timeout
							// queued.
							this.owner.fragment.timeoutHandler.removeMessages(1);
							if (liveHintEntity.duration > 0) {
								// Duration is in seconds; 15 becomes 15000 ms. A duration of 0 or
								// less leaves no timeout pending.
								this.owner.fragment.timeoutHandler.sendEmptyMessageDelayed(1, liveHintEntity.duration * 1000);
							}
						}
					} catch (Exception e) {
						// Any exception while parsing or scheduling is printed, and the message is
						// dropped.
						e.printStackTrace();
					}
				}
			}
		}
	}
}
