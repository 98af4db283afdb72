/*
 * Routes taps on views inside a top-level reply row by view id. The expand area pages through or
 * toggles nested replies, the like area sends a like request, and the avatar opens the user's
 * page. Results return through ChildReplyLoadListener and LikeCommentListener; both get this
 * listener to reach the fragment and the row position to redraw.
 */
package app.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.http.api.CommunityApi;

public class ReplyChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {

    public final TopicDetailReplyListPageFragment fragment;

    public ReplyChildClickListener(TopicDetailReplyListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

        int id = view.getId();
        TopicReplyEntity item = (TopicReplyEntity) adapter.getItem(i);

        switch (id) {
            case R.id.expend_layout:
                // 点击展开跟多
                if (item.expendStatus == 1 && !item.childPageHasNext) {
                    // Expanded with no more pages: the row collapses locally without a request.
                    item.expendStatus = 0;
                    adapter.notifyItemChanged(i);
                } else if (item.childPageHasNext) {
                    // More pages exist. A collapsed row restarts at page 1 and an expanded one
                    // asks for the next page; for example, childPage 2 becomes 3.
                    if (item.expendStatus == 0) {
                        item.childPage = 1;
                    } else {
                        item.childPage++;
                    }
                    CommunityApi.getChildReplyList(item.childPage, TopicDetailReplyListPageFragment.getTopicId(fragment), item.commentId, new ChildReplyLoadListener(this, item, i));
                } else {
                    // Collapsed with no more pages: the row expands again showing whatever
                    // nextList already holds.
                    item.expendStatus = 1;
                    adapter.notifyItemChanged(i);
                }
                break;
            case R.id.like_layout: {

                long topicId = TopicDetailReplyListPageFragment.getTopicId(fragment);
                // LikeCommentListener flips the local like state and count only after this request
                // succeeds.
                CommunityApi.likeComment(topicId, item.commentId, new LikeCommentListener(this, item, i));
                break;
            }
            case R.id.user_avatar:
                fragment.openUserMessage(item.userInfo.userId);

                break;
        }
    }
}
