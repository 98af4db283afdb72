/*
 * Applies a page of top-level comments to the topic reply dialog. A pageType of 1 replaces the
 * list and any other value appends, and the load-more footer follows whether the server reports a
 * next page.
 */
package app.live.dialog;

import android.view.View;

import com.calrifen.live.R;
import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 评论列表（上拉加载、刷新）
 *
 * @see TopicReplyDialog
 */
public class ReplyListListener extends ResponseListener<PageList<TopicReplyEntity>> {
    public final TopicReplyDialog owner;
    public final int pageType;

    public ReplyListListener(TopicReplyDialog owner, int pageType) {
        this.owner = owner;
        this.pageType = pageType;
    }

    @Override
    public void onComplete() {
        TopicReplyDialog.getLoadingView(owner).setVisibility(View.GONE);
    }

    @Override
    public void onError(BaseRespond<PageList<TopicReplyEntity>> respond) {
        super.onError(respond);
        // Steps the page number back so a retry asks for the failed page again; it is never
        // lowered below 1.
        if (owner.page > 1) {
            owner.page--;
        }
        TopicReplyDialog.getAdapter(owner).getLoadMoreModule().loadMoreFail();

    }

    @Override
    public void onResponse(BaseRespond<PageList<TopicReplyEntity>> respond) {
        PageList<TopicReplyEntity> page = respond.getData();
        // The owner's loading flag holds whether more pages exist; a hasNext of 0 sets it to
        // false, which ends load-more below.
        TopicReplyDialog.setLoading(owner, page.hasNext == 1);
        int count = page.count;
        TopicReplyDialog.getAdapter(owner).setEmptyView(R.layout.layout_reply_empty);
        if (null != page.list) {
            for (TopicReplyEntity comment : page.list) {
                // Seeds child paging: a comment with more than one child fetches on its first
                // expand, while one with 0 or 1 children expands locally.
                comment.childPageHasNext = comment.childCommentCount > 1;
            }
        }
        if (pageType == 1) {
            TopicReplyDialog.getAdapter(owner).setNewInstance(respond.getData().list);
        } else {
            TopicReplyDialog.getAdapter(owner).addData(respond.getData().list);
        }
        if (TopicReplyDialog.isLoading(owner)) {//下一页
            TopicReplyDialog.getAdapter(owner).getLoadMoreModule().loadMoreComplete();
        } else {
            TopicReplyDialog.getAdapter(owner).getLoadMoreModule().loadMoreEnd();
        }
    }
}
