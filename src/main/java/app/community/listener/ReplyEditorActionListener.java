/*
 * Sends a reply when the input field's editor action fires, after three checks: a click-frequency
 * throttle, a posting threshold for the current user, and non-empty content. The target ids come
 * from fragment fields set by the item click listeners, and PostReplyResponseListener places the
 * result. Every path returns true, so the action is always consumed.
 */
package app.community.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CommunityApi;

import app.live.dialog.ReplyThresholdHintDialog;

public class ReplyEditorActionListener implements TextView.OnEditorActionListener {

    public final TopicDetailReplyListPageFragment fragment;
    /**
     * The hint dialog is created on first need and reused for later blocked attempts.
     */
    public ReplyThresholdHintDialog tipDialog;

    public ReplyEditorActionListener(TopicDetailReplyListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Actions that come too often are consumed silently; the throttle is keyed by the input
        // view's id.
        if (!TopicDetailReplyListPageFragment.getClickIntervalUtil(fragment).checkClickFrequency(TopicDetailReplyListPageFragment.getBinding(fragment).inputText.getId())) {
            return true;
        }

        User user = UserMananger.getUser();
        // The hint dialog shows instead of a post only when the user is not an anchor, has a rank
        // below 5 and has vipType 0. Passing any one of these checks lets the post through.
        if (!user.isAnchor() && user.userRank < 5 && user.getVipType() == 0) {
            if (tipDialog == null) {
                tipDialog = new ReplyThresholdHintDialog(fragment.getContext());
            }
            tipDialog.show();
            return true;
        }

        String content = TopicDetailReplyListPageFragment.getBinding(fragment).inputText.getText().toString();
        if (StringUtils.isNull(content)) {
            ToastUtil.toastShortMessage("评论内容不能为空");
            return true;
        }
        long topicId = TopicDetailReplyListPageFragment.getTopicId(fragment);
        // PostReplyResponseListener reads replyTargetPosition and replyMode again when the
        // response arrives, so these fields must not change in between.
        CommunityApi.replyTopic(content, topicId, fragment.replyTargetPosition, fragment.replyTargetLevel, new PostReplyResponseListener(this));
        return true;
    }
}
