/*
 * Handles the result of loading one page of top-level replies. A loadType of 1 replaces the
 * adapter's data as a refresh, and any other value appends as load-more. On success it sets the
 * total count, the empty view, each reply's nested-page flag and the load-more state. On error it
 * steps the fragment's page back and marks load-more as failed, while onComplete stops the
 * pull-to-refresh spinner.
 */
package app.community.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ReplyListResponseListener extends ResponseListener<PageList<TopicReplyEntity>> {

    public final TopicDetailReplyListPageFragment fragment;
    /**
     * 1 means refresh and replaces the list; any other value appends.
     */
    public final int loadType;

    public ReplyListResponseListener(TopicDetailReplyListPageFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onComplete() {
        TopicDetailReplyListPageFragment.getBinding(fragment).refreshLayout.finishRefresh();
    }

    @Override
    public void onError(BaseRespond<PageList<TopicReplyEntity>> respond) {
        super.onError(respond);
        // A failed load marks load-more as failed; page steps back so a retry asks for it again.
        if (fragment.page > 1) {
            fragment.page--;
        }
        TopicDetailReplyListPageFragment.getReplyAdapter(fragment).getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onResponse(BaseRespond<PageList<TopicReplyEntity>> respond) {
        final PageList<TopicReplyEntity> pageBean = respond.getData();
        // The loading flag records whether another page exists; the check below uses it to choose
        // between loadMoreComplete and loadMoreEnd.
        TopicDetailReplyListPageFragment.setLoading(fragment, pageBean.hasNext == 1);
        int count = respond.getData().count;
        fragment.setReplyCount(count);

        // The empty view is rebuilt on every response. It is inflated against the list only for
        // layout parameters and is not attached to it.
        View inflate = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.empty_topic_detail, TopicDetailReplyListPageFragment.getBinding(fragment).recyclerView, false);
        TextView tv2 = inflate.findViewById(R.id.hint);
        tv2.setText("首条评论可坐上沙发哟~");
        TopicDetailReplyListPageFragment.getReplyAdapter(fragment).setEmptyView(inflate);

        if (pageBean.list != null) {
            for (TopicReplyEntity replyBean : pageBean.list) {
                // More than one nested reply lets the row page on expand. With 0 or 1, expanding
                // makes no request; for example, childCommentCount 1 gives false.
                replyBean.childPageHasNext = replyBean.childCommentCount > 1;
            }
        }
        if (loadType == 1) {
            TopicDetailReplyListPageFragment.getReplyAdapter(fragment).setNewInstance(respond.getData().list);
        } else {
            TopicDetailReplyListPageFragment.getReplyAdapter(fragment).addData(respond.getData().list);
        }

        // 根据是否还有下一页更新加载更多状态
        if (TopicDetailReplyListPageFragment.isLoading(fragment)) {
            // loadMoreComplete leaves load-more ready for the next page, while loadMoreEnd shows
            // that the list has ended.
            TopicDetailReplyListPageFragment.getReplyAdapter(fragment).getLoadMoreModule().loadMoreComplete();
        } else {
            TopicDetailReplyListPageFragment.getReplyAdapter(fragment).getLoadMoreModule().loadMoreEnd();
        }
    }
}
