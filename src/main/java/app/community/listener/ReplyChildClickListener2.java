/*
 * Handles taps on child views inside a nested reply list. A tap on the like area sends a like
 * request for that reply. A tap on the avatar opens the reply author's profile. The parent reply
 * adapter gives access to the fragment, which supplies the topic id and the navigation.
 */
package app.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.http.api.CommunityApi;

public class ReplyChildClickListener2 implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final TopicDetailReplyListPageFragment.ReplyAdapter host;

    private final static int LIKE_LAYOUT = R.id.like_layout;
    private final static int AVATAR = R.id.user_avatar;


    public ReplyChildClickListener2(TopicDetailReplyListPageFragment.ReplyAdapter host) {
        this.host = host;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Precondition: the adapter that reports the tap must be a ChildReplyAdapter, or this cast
        // throws a ClassCastException.
        TopicDetailReplyListPageFragment.ReplyAdapter.ChildReplyAdapter childAdapter =
                (TopicDetailReplyListPageFragment.ReplyAdapter.ChildReplyAdapter) baseQuickAdapter;
        TopicReplyEntity entity = (TopicReplyEntity) childAdapter.getData().get(i);
        int id = view.getId();
        if (id == LIKE_LAYOUT) {
            // The like count is not changed here. ReplyLikeResponseListener toggles it with the
            // same index i once the server answers.
            CommunityApi.likeComment(TopicDetailReplyListPageFragment.getTopicId(host.fragment), entity.commentId,
                    new ReplyLikeResponseListener(this, entity, childAdapter, i));
        } else if (id == AVATAR) {
            host.fragment.openUserMessage(entity.userInfo.userId);
        }
    }
}
