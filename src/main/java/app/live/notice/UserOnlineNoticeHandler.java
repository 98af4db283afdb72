/*
 * Paces the online notices. Each message takes the next queued entity, records it as current,
 * shows it if the view allows and reposts itself five seconds later. An empty queue ends the cycle
 * and hides the view.
 */
package app.live.notice;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.calrifen.live.entity.common.UserActionEntity;
import com.calrifen.live.ui.view.UserOnlineNoticeView;

import java.util.Deque;

/**
 * 根据队列状态切换弹窗
 */
public class UserOnlineNoticeHandler extends Handler {

    public final UserOnlineNoticeView view;

    public UserOnlineNoticeHandler(UserOnlineNoticeView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // After ON_DESTROY the message is dropped without being reposted, which stops the
        // five-second loop.
        if (UserOnlineNoticeView.getLifecycleEvent(view) == Lifecycle.Event.ON_DESTROY) {
            return;
        }

        Deque<UserActionEntity> queue = UserOnlineNoticeView.getNoticeQueue(view);
        if (queue.size() == 0) {
            // Clears any other pending code 0 so the loop stops. The current child animates out
            // with the view's out animation, and then both the child and the view are hidden.
            removeMessages(0);
            view.getCurrentView().startAnimation(view.getOutAnimation());
            view.getCurrentView().setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            // 切换UI
            UserActionEntity entity = queue.pop();
            // The entity is consumed even when canShowNotice is false, so notices popped while
            // showing is not allowed are skipped, yet the next one is still scheduled.
            UserOnlineNoticeView.setCurrentEntity(view, entity);
            if (view.canShowNotice()) {
                UserOnlineNoticeView.bindNextView(view);
                view.showNext();
            }
            // 间隔5s，发送下一条消息通知
            sendEmptyMessageDelayed(0, 5000);
        }
    }
}
