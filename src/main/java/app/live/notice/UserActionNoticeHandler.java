/*
 * Advances the user-action notice switcher every 5 seconds. Each message pops the next queued
 * entity, binds it to the next view and switches when the view allows, then re-posts itself. An
 * empty queue animates the current view out and stops the cycle.
 */
package app.live.notice;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.calrifen.live.entity.common.UserActionEntity;
import com.calrifen.live.ui.view.UserActionNoticeView;

public class UserActionNoticeHandler extends Handler {

  public final UserActionNoticeView view;

  public UserActionNoticeHandler(UserActionNoticeView view) {
    this.view = view;
  }

  @Override public void handleMessage(Message msg) {
    if (UserActionNoticeView.getLifecycleEvent(view) == Lifecycle.Event.ON_DESTROY) {
      return;
    }
    if (UserActionNoticeView.getNoticeQueue(view).size() == 0) {
      removeMessages(0);
      view.getCurrentView().startAnimation(view.getOutAnimation());
      view.getCurrentView().setVisibility(View.GONE);
    } else {
      UserActionNoticeView.setCurrentEntity(view,
          (UserActionEntity) UserActionNoticeView.getNoticeQueue(view).pop());
      // The entity is popped even when showing is refused, so that notice is skipped rather than
      // retried.
      if (view.canShowNotice()) {
        UserActionNoticeView.bindNextView(view);
        view.showNext();
      }
      sendEmptyMessageDelayed(0, 5 * 1000);
    }
  }
}
