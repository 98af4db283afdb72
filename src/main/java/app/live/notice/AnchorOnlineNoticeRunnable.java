/*
 * Task that asks the online-notice view to load its anchor list when it runs, so it can be posted
 * to a handler.
 */
package app.live.notice;

import com.calrifen.live.ui.view.AnchorOnlineNoticeView;

public class AnchorOnlineNoticeRunnable implements Runnable {

  public final AnchorOnlineNoticeView view;

  public AnchorOnlineNoticeRunnable(AnchorOnlineNoticeView view) {
    this.view = view;
  }

  @Override public void run() {
    view.loadAnchorList();
  }
}
