/*
 * Receives the pushed-anchor list for RecommendAnchorTopHandler. A non-empty girlList becomes the
 * view's recommendList and pollIndex is reset to 0. If the view is active and not paused, the
 * first message-1 poll is sent at once. An empty or missing list is only logged.
 */
package app.live.notice;

import androidx.lifecycle.Lifecycle;

import com.calrifen.live.entity.community.PushAnchorEntity;
import com.calrifen.live.ui.view.RecommendAnchorTopView;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class RecommendAnchorListener extends ResponseListener<PushAnchorEntity> {
    public final RecommendAnchorTopHandler recommendAnchorTopHandler;

    public RecommendAnchorListener(RecommendAnchorTopHandler recommendAnchorTopHandler) {
        this.recommendAnchorTopHandler = recommendAnchorTopHandler;
    }

    @Override
    public void onResponse(BaseRespond<PushAnchorEntity> respond) {
        if (respond.data != null && respond.data.girlList != null && respond.data.girlList.size() > 0) {
            // pollIndex is reset before the list is swapped, so the index stays within the range
            // of the new list.
            recommendAnchorTopHandler.recommendAnchorTopView.pollIndex = 0;
            recommendAnchorTopHandler.recommendAnchorTopView.recommendList = respond.data.girlList;
            LogUtil.d("RecommendAnchorTopView", "初始化-拉取数据成功");
            if (recommendAnchorTopHandler.recommendAnchorTopView.isActive() && RecommendAnchorTopView.getLifecycleEvent(recommendAnchorTopHandler.recommendAnchorTopView) != Lifecycle.Event.ON_PAUSE) {
                LogUtil.d("RecommendAnchorTopView", "初始化-开始显示数据");
                // Any queued message-1 poll is removed first, so the new list starts with a single
                // poll.
                recommendAnchorTopHandler.removeMessages(1);
                recommendAnchorTopHandler.sendEmptyMessage(1);
            }
        } else {
            LogUtil.d("RecommendAnchorTopView", "初始化-拉取数据为空");
        }
    }
}
