/*
 * Handles the anchor-list response for MessageRecommendAnchorView. A non-empty girlList replaces
 * anchorList, restarts the rotation through the view's handler and shows the view. A missing or
 * empty list hides the view.
 */
package app.live.notice;

import android.view.View;

import com.calrifen.live.entity.community.PushAnchorEntity;
import com.calrifen.live.ui.view.MessageRecommendAnchorView;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class MessageRecommendListener extends ResponseListener<PushAnchorEntity> {
    public final MessageRecommendAnchorView recommendAnchorView;

    public MessageRecommendListener(MessageRecommendAnchorView recommendAnchorView) {
        this.recommendAnchorView = recommendAnchorView;
    }

    @Override
    public void onResponse(BaseRespond<PushAnchorEntity> respond) {
        if (respond.data != null && respond.data.girlList != null && respond.data.girlList.size() > 0) {
            LogUtil.d("MessageRecommendAnchorView", "初始化成功-开始显示数据");
            recommendAnchorView.anchorList = respond.data.girlList;
            // Any queued message 0 is dropped before a new one is sent, so this response starts
            // exactly one rotation step and does not add another step for each message already
            // pending.
            recommendAnchorView.handler.removeMessages(0);
            recommendAnchorView.handler.sendEmptyMessage(0);
            recommendAnchorView.setVisibility(View.VISIBLE);
        } else {
            LogUtil.d("MessageRecommendAnchorView", "初始化成功-不显示数据");
            recommendAnchorView.setVisibility(View.GONE);
        }
    }
}
