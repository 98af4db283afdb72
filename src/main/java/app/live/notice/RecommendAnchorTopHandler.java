/*
 * Runs the fetch, show and hide cycle of RecommendAnchorTopView through three messages. Message 0
 * requests the anchor list, message 1 shows the anchor at pollIndex and schedules the hide, and
 * message 2 hides the view if it is visible. RecommendAnchorListener stores the fetched list and
 * sends the first message 1. The view's recommendList and pollIndex are the state they share, and
 * no message is acted on once the lifecycle event is ON_DESTROY.
 */
package app.live.notice;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.calrifen.live.ui.view.RecommendAnchorTopView;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.api.UserApi;

public class RecommendAnchorTopHandler extends Handler {
    public final RecommendAnchorTopView recommendAnchorTopView;

    public RecommendAnchorTopHandler(RecommendAnchorTopView recommendAnchorTopView) {
        this.recommendAnchorTopView = recommendAnchorTopView;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // super.dispatchMessage runs first, so handleMessage and posted callbacks still run before
        // the destroy check.
        super.dispatchMessage(msg);
        if (RecommendAnchorTopView.getLifecycleEvent(recommendAnchorTopView) != null && RecommendAnchorTopView.getLifecycleEvent(recommendAnchorTopView) == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        switch (msg.what) {
            case 0:
                LogUtil.d("RecommendAnchorTopView", "初始化-拉取数据中");
                UserApi.getPushAnchorList(1, new RecommendAnchorListener(this));
                break;
            case 1:
                // 如果生命周期处于不可见, 不加载数据
                if (recommendAnchorTopView.isActive() && RecommendAnchorTopView.getLifecycleEvent(recommendAnchorTopView) != Lifecycle.Event.ON_PAUSE &&
                        recommendAnchorTopView.recommendList != null && recommendAnchorTopView.recommendList.size() > 0 &&
                        recommendAnchorTopView.pollIndex < recommendAnchorTopView.recommendList.size()) {
                    LogUtil.d("RecommendAnchorTopView", "轮询-更换数据");
                    RecommendAnchorTopView.setAnchor(recommendAnchorTopView, recommendAnchorTopView.recommendList.get(recommendAnchorTopView.pollIndex));
                    // pollIndex moves past the anchor just shown, so the next message 1 takes the
                    // following entry.
                    recommendAnchorTopView.pollIndex += 1;
                    recommendAnchorTopView.showView();
                    // 看看还有没有下一个数据
                    if (recommendAnchorTopView.recommendList == null || recommendAnchorTopView.recommendList.size() <= 0 || recommendAnchorTopView.pollIndex >= recommendAnchorTopView.recommendList.size()) {
                        // 没有下一个数据，一分钟后重新初始化
                        if (recommendAnchorTopView.isEligibleForNewUser()) {
                            // After the last entry has been shown, the view's handler drops all
                            // pending messages 0, 1 and 2 and schedules a refetch 60 s later, but
                            // only when isEligibleForNewUser is true; otherwise nothing here
                            // fetches again. With 3 anchors, pollIndex goes to 1, 2 and 3, and the
                            // refetch is set after the third.
                            recommendAnchorTopView.handler.removeMessages(0);
                            recommendAnchorTopView.handler.removeMessages(1);
                            recommendAnchorTopView.handler.removeMessages(2);
                            LogUtil.d("RecommendAnchorTopView", "轮询-没有下次更换数据,post初始化");
                            recommendAnchorTopView.handler.sendEmptyMessageDelayed(0, 60000L);
                        }
                    } else {
                        // 还有数据，开始下次握手
                        RecommendAnchorTopView.triggerNextPoll(recommendAnchorTopView);
                    }
                    // Every anchor that is shown gets a hide 7 s later, whether or not another
                    // poll or a refetch follows.
                    sendEmptyMessageDelayed(2, 7000L);
                } else {
                    LogUtil.d("RecommendAnchorTopView", "轮询-没有可更换的数据");
                }
                break;
            case 2:
                // The visibility check avoids hiding a view that is not visible.
                if (recommendAnchorTopView.getVisibility() == View.VISIBLE) {
                    LogUtil.d("RecommendAnchorTopView", "轮询-隐藏控件");
                    recommendAnchorTopView.hideView();
                }
                break;
        }
    }
}
