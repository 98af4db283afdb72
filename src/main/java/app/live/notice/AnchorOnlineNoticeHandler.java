/*
 * Cycles the online-notice switcher one user at a time. Each message either pops the next pending
 * user, shows it and re-posts itself after 5 seconds, or, when nothing is pending, animates the
 * switcher out and schedules dismissTask for 60 seconds later. Nothing happens once the view
 * records ON_DESTROY.
 */
package app.live.notice;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.ui.view.AnchorOnlineNoticeView;
import com.calrifen.live.util.LogUtil;

public class AnchorOnlineNoticeHandler extends Handler {

  public final AnchorOnlineNoticeView view;

  public AnchorOnlineNoticeHandler(AnchorOnlineNoticeView view) {
    this.view = view;
  }

  @Override public void handleMessage(Message msg) {
    if (AnchorOnlineNoticeView.getLifecycleEvent(view) == Lifecycle.Event.ON_DESTROY) {
      return;
    }
    if (AnchorOnlineNoticeView.getPendingUsers(view).size() == 0) {
      removeMessages(0);
      view.getCurrentView().startAnimation(view.getOutAnimation());
      view.getCurrentView().setVisibility(View.GONE);
      view.setVisibility(View.GONE);
      LogUtil.d("AnchorOnlineNoticeView", "没有数据-去获取数据中");
      // Removing first leaves only one pending dismissTask, so repeated empty ticks do not stack.
      removeCallbacks(view.dismissTask);
      postDelayed(view.dismissTask, 60 * 1000);
    } else if (view.canShowNotice()) {
      AnchorOnlineNoticeView.setCurrentUser(view, (User) AnchorOnlineNoticeView.getPendingUsers(
          view).pop());
      view.setVisibility(View.VISIBLE);
      AnchorOnlineNoticeView.showCurrentUser(view);
      view.showNext();
      sendEmptyMessageDelayed(0, 5 * 1000);
    }
  }
}
