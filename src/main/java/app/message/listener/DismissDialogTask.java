/*
 * Runnable posted to the main thread that closes the message fragment's dialog, which it reaches
 * through the marker's click listener.
 */
package app.message.listener;

/**
 * 关闭弹窗
 */
public class DismissDialogTask implements Runnable {

  public final ConversationReadMarker marker;

  public DismissDialogTask(ConversationReadMarker marker) {
    this.marker = marker;
  }

  @Override
  public void run() {
    marker.clickListener.fragment.dismissDialog();
  }
}
