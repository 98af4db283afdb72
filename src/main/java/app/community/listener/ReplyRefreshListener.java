/*
 * Starts a fresh reply load for the fragment's topic when the user pulls to refresh. The 1 passed
 * here matches the refresh loadType that ReplyListResponseListener uses to replace the list
 * instead of appending to it.
 */
package app.community.listener;

import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;

public class ReplyRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final TopicDetailReplyListPageFragment fragment;

    public ReplyRefreshListener(TopicDetailReplyListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        TopicDetailReplyListPageFragment.loadRepliesFor(fragment, TopicDetailReplyListPageFragment.getTopicId(fragment), 1);
    }
}
