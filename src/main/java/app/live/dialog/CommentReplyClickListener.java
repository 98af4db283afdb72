/*
 * Handles child-view clicks inside a comment reply row. A tap on the like area sends a like for
 * that reply under the dialog's topic, and a tap on the avatar opens the replier's profile.
 */
package app.live.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.http.api.CommunityApi;

public class CommentReplyClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final TopicReplyDialog.TopicReplyAdapter host;

    public CommentReplyClickListener(TopicReplyDialog.TopicReplyAdapter host) {
        this.host = host;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Only valid when registered on a CommentReplyAdapter, since the adapter and the item are
        // cast without checks.
        TopicReplyDialog.TopicReplyAdapter.CommentReplyAdapter adapter = (TopicReplyDialog.TopicReplyAdapter.CommentReplyAdapter) baseAdapter;
        TopicReplyEntity reply = (TopicReplyEntity) adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.like_layout) {
            // The reply, adapter and position go to ZanResponseListener so the response can update
            // this row.
            CommunityApi.likeComment(TopicReplyDialog.getTopicId(host.replyDialog), reply.commentId, new ZanResponseListener(
                this, reply, adapter, position
            ));
        } else if (id == R.id.user_avatar) {
            // Needs reply.userInfo to be non-null.
            host.replyDialog.openUserDetail(reply.userInfo.userId);
        }
    }
}
