/*
 * Runnable that starts the avatar cycle on the second of the match screen's three avatar slots,
 * passing that slot's icon, text and label views from the binding.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VideoChatMatchFragment;

/**
 * 初始化主播第二个头像
 */
public class VideoChatMatchSyncTask implements Runnable {

  public final VideoChatMatchListResponseListener owner;

  public VideoChatMatchSyncTask(VideoChatMatchListResponseListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.fragment.startAvatarCycle(
        VideoChatMatchFragment.getBinding(owner.fragment).secondIcon,
        VideoChatMatchFragment.getBinding(owner.fragment).secondText,
        VideoChatMatchFragment.getBinding(owner.fragment).secondLabel);
  }
}
