/*
 * Drives a rotating anchor card on MessageRecommendAnchorView with two message kinds. Message 0
 * moves to the next entry in anchorList, or reloads the list when it is used up. Message 1 counts
 * countDown down once a second until it reaches zero. The view's static accessors hold the state
 * that this handler reads and writes: the current index, the current user and the lifecycle event.
 */
package app.live.notice;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;

import com.calrifen.live.ui.view.MessageRecommendAnchorView;
import com.calrifen.live.util.LogUtil;

public class MessageRecommendHandler extends Handler {

    public final MessageRecommendAnchorView recommendAnchorView;

    public MessageRecommendHandler(MessageRecommendAnchorView recommendAnchorView) {
        this.recommendAnchorView = recommendAnchorView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // No advance happens while the view is paused or the list is empty. In those
                // cases, and when the index has passed the end of the list, control falls through
                // to loadAnchors.
                if (MessageRecommendAnchorView.getLifecycleEvent(recommendAnchorView) != Lifecycle.Event.ON_PAUSE &&
                        recommendAnchorView.anchorList != null && recommendAnchorView.anchorList.size() > 0) {
                    if (MessageRecommendAnchorView.getCurrentIndex(recommendAnchorView) < recommendAnchorView.anchorList.size()) {
                        LogUtil.d("MessageRecommendAnchorView", "轮询-更换数据");
                        MessageRecommendAnchorView.setCurrentUser(recommendAnchorView, recommendAnchorView.anchorList.get(MessageRecommendAnchorView.getCurrentIndex(recommendAnchorView)));
                        MessageRecommendAnchorView.setCurrentIndex(recommendAnchorView, MessageRecommendAnchorView.getCurrentIndex(recommendAnchorView) + 1);
                        MessageRecommendAnchorView.showCurrentUser(recommendAnchorView);
                        recommendAnchorView.startCycle();
                        return;
                    }
                }
                LogUtil.d("MessageRecommendAnchorView", "轮询-没有数据");
                recommendAnchorView.loadAnchors();
                break;
            case 1:
                // Pending ticks are cleared first so that only one countdown chain runs. With
                // countDown 3 the ticks give 2, 1 and 0, and the chain stops at 0.
                removeMessages(1);
                recommendAnchorView.setCurrentCountDownTime(recommendAnchorView.countDown - 1);
                LogUtil.d("MessageRecommendAnchorView", "轮询-当前计时:" + recommendAnchorView.countDown);
                if (recommendAnchorView.countDown > 0) {
                    sendEmptyMessageDelayed(1, 1000L);
                }
                break;
        }

    }
}
