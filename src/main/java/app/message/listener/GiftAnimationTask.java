/*
 * Main-thread step of gift replay: it adds one decoded gift to the chat fragment's gift view,
 * unless the fragment has been detached by the time the task runs.
 */
package app.message.listener;

import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.module.message.ui.ChatFragment;

public class GiftAnimationTask implements Runnable {

  public final GiftEntity gift;

  public final GiftMessageScanTask task;

  public GiftAnimationTask(GiftMessageScanTask task, GiftEntity gift) {
    this.task = task;
    this.gift = gift;
  }

  @Override
  public void run() {
    if (!task.historyCallback.fragment.isDetached()) {
      ChatFragment.getGiftManager(task.historyCallback.fragment).giftView.addGift(gift);
    }
  }
}
