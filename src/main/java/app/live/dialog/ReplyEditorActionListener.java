/*
 * Handles the input's editor action by sending the typed text as a topic comment or as a reply to
 * the selected comment. Before sending it applies a click-frequency check, a posting threshold and
 * an empty-text check.
 */
package app.live.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CommunityApi;

/**
 * 评论输入框完成后 发送评论
 *
 * @see TopicReplyDialog
 */
public class ReplyEditorActionListener implements TextView.OnEditorActionListener {
    public final TopicReplyDialog owner;
    public ReplyThresholdHintDialog newDialog;

    public ReplyEditorActionListener(TopicReplyDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (TopicReplyDialog.getClickInterval(owner).checkClickFrequency(TopicReplyDialog.getInputEdit(owner).getId())) {
            User user = UserMananger.getUser();
            // Posting is allowed for anchors, users of rank 5 or higher, or any non-zero VIP type;
            // a rank 4 user with neither is shown the threshold hint instead.
            boolean b = user.isAnchor() || user.userRank >= 5 || user.getVipType() != 0;
            if (!b) {
                if (newDialog == null) {
                    // Created on the first refusal and reused on later ones.
                    newDialog = new ReplyThresholdHintDialog(owner.getContext());
                }
                newDialog.show();
                return true;
            }

            String content = TopicReplyDialog.getInputEdit(owner).getText().toString();
            if (StringUtils.isNull(content)) {
                ToastUtil.toastShortMessage("评论内容不能为空");
                return true;
            }
            CommunityApi.replyTopic(content, TopicReplyDialog.getTopicId(owner), owner.replyToCommentId, owner.replyToTargetId, new ReplyPostListener(this));
        }
        // Returns true on every path, so the action is always consumed, including taps rejected by
        // the frequency check.
        return true;
    }

}
