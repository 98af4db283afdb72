/*
 * Runnable that starts the avatar cycle on the third of the match screen's three avatar slots,
 * passing that slot's icon, text and label views from the binding.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VideoChatMatchFragment;

/**
 * 初始化主播第三个头像
 */
public class VideoChatMatchUpdateTask implements Runnable {

  public final VideoChatMatchListResponseListener owner;

  public VideoChatMatchUpdateTask(VideoChatMatchListResponseListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.fragment.startAvatarCycle(
        VideoChatMatchFragment.getBinding(owner.fragment).thirdIcon,
        VideoChatMatchFragment.getBinding(owner.fragment).thirdText,
        VideoChatMatchFragment.getBinding(owner.fragment).thirdLabel);
  }
}
