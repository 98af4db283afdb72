/*
 * Shows queued foreground notices with a live countdown. Message 0 pops the next entity, stores
 * its text, keeps staySec as the remaining count, switches views, and schedules the next message 0
 * after that many seconds. It also starts message 1, which lowers the count and redraws the text
 * every second. An empty queue cancels both and animates the current view out.
 */
package app.live.notice;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.calrifen.live.R;
import com.calrifen.live.entity.community.ForegroundNoticeEntity;
import com.calrifen.live.ui.view.ForegroundNoticeView;

public class ForegroundNoticeHandler extends Handler {

  public final ForegroundNoticeView view;

  public ForegroundNoticeHandler(ForegroundNoticeView view) {
    this.view = view;
  }

  @Override public void handleMessage(Message msg) {
    if (ForegroundNoticeView.getLifecycleEvent(view) == Lifecycle.Event.ON_DESTROY) {
      return;
    }
    if (msg.what == 0) {
      if (ForegroundNoticeView.getPendingEntities(view).size() == 0) {
        // Cancelling message 1 first stops the countdown from redrawing a notice that is being
        // removed.
        this.removeMessages(1);
        this.removeMessages(0);
        ForegroundNoticeView.setCurrentEntity(view, null);
        view.getCurrentView().startAnimation(view.getOutAnimation());
        view.getCurrentView().setVisibility(View.GONE);
      } else {
        // Drops the previous notice's tick so only one countdown runs.
        this.removeMessages(1);
        ForegroundNoticeView.setCurrentEntity(view,
            (ForegroundNoticeEntity) ForegroundNoticeView.getPendingEntities(view).pop());
        ForegroundNoticeView.setNoticeText(view, ForegroundNoticeView.getCurrentEntity(
            view).getSpannableStr());
        ForegroundNoticeView.setIndex(view, ForegroundNoticeView.getCurrentEntity(
            view).getStaySec());
        SpannableStringBuilder text = view.appendColoredText(
            ForegroundNoticeView.getNoticeText(view),
            ForegroundNoticeView.getIndex(view));
        ((TextView) view.getNextView().findViewById(R.id.tv)).setText(text);
        view.showNext();
        // With staySec 5, the next notice comes after 5000 ms, while the ticks lower the shown
        // count 5, 4, 3, 2, 1, one per second.
        sendEmptyMessageDelayed(0,
            ForegroundNoticeView.getIndex(view) * 1000);
        sendEmptyMessageDelayed(1, 1000);
      }
    } else {
      this.removeMessages(1);
      ForegroundNoticeView.setIndex(view, ForegroundNoticeView.getIndex(view) - 1);
      SpannableStringBuilder text = view.appendColoredText(
          ForegroundNoticeView.getNoticeText(view),
          ForegroundNoticeView.getIndex(view));
      ((TextView) view.getCurrentView().findViewById(R.id.tv)).setText(text);
      sendEmptyMessageDelayed(1, 1000);
    }
  }
}
