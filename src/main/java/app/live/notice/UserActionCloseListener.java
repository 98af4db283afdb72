/*
 * Closing a notice cancels the pending advance and sends message 0 at once. The handler then shows
 * the next queued notice right away, or hides the switcher if nothing is queued.
 */
package app.live.notice;

import android.view.View;

public class UserActionCloseListener implements View.OnClickListener {

  public final UserActionViewFactory factory;

  public UserActionCloseListener(UserActionViewFactory factory) {
    this.factory = factory;
  }

  @Override public void onClick(View v) {
    factory.view.handler.removeMessages(0);
    factory.view.handler.sendEmptyMessage(0);
  }
}
