/*
 * Dispatches taps on a comment row's child views. The expand area pages, collapses or reopens
 * child replies, the like area toggles a like, and the avatar opens the author's profile.
 */
package app.live.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.http.api.CommunityApi;

/**
 * @see TopicReplyDialog
 */
public class ReplyItemClickListener implements OnItemChildClickListener {
    public final TopicReplyDialog owner;

    public ReplyItemClickListener(TopicReplyDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        TopicReplyEntity reply = (TopicReplyEntity) adapter.getItem(position);
        if (id == R.id.expend_layout) {
            // An expanded comment with no more pages collapses locally. For a comment with 3
            // children, childPageHasNext starts true, so the first tap fetches page 1. Once the
            // server reports no next page, the next tap collapses the list, and the one after
            // reopens the cached children without a request.
            if (reply.expendStatus == 1 && !reply.childPageHasNext) {
                reply.expendStatus = 0;
                adapter.notifyItemChanged(position);
            } else if (reply.childPageHasNext) {
                if (reply.expendStatus == 0) {
                    // From the collapsed state, paging restarts at 1.
                    reply.childPage = 1;
                } else {
                    ++reply.childPage;
                }
                CommunityApi.getChildReplyList(reply.childPage, TopicReplyDialog.getTopicId(owner), reply.commentId, new ChildReplyListListener(this, reply, position));
            } else {
                reply.expendStatus = 1;
                adapter.notifyItemChanged(position);
            }
        } else if (id == R.id.like_layout) {
            CommunityApi.likeComment(TopicReplyDialog.getTopicId(owner), reply.commentId, new LikeCommentListener(this, reply, position));
        } else if (id == R.id.user_avatar) {
            owner.openUserDetail(reply.userInfo.userId);
        }
    }
}
