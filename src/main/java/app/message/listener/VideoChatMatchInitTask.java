/*
 * Runnable that starts the avatar cycle on the first of the match screen's three avatar slots,
 * passing that slot's icon, text and label views from the binding.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VideoChatMatchFragment;

/**
 * 初始化主播第一个头像
 */
public class VideoChatMatchInitTask implements Runnable {

  public final VideoChatMatchListResponseListener owner;

  public VideoChatMatchInitTask(VideoChatMatchListResponseListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.fragment.startAvatarCycle(
        VideoChatMatchFragment.getBinding(owner.fragment).firstIcon,
        VideoChatMatchFragment.getBinding(owner.fragment).firstText,
        VideoChatMatchFragment.getBinding(owner.fragment).firstLabel);
  }
}
