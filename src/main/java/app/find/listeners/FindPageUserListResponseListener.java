/*
 * Applies paged user-list responses to the find page feed and stops the pull-to-refresh header
 * when a request finishes. The fragment's pageNum decides whether a page replaces the list or is
 * appended, and hasNext decides whether load-more stays open.
 */
package app.find.listeners;

import com.calrifen.live.R;
import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.module.find.ui.FindPageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class FindPageUserListResponseListener extends ResponseListener<PageList<FindUserEntity>> {
    public final FindPageFragment pageFragment;

    public FindPageUserListResponseListener(FindPageFragment findPageFragment) {
        pageFragment = findPageFragment;
    }

    @Override
    public void onComplete() {
        pageFragment.binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onError(BaseRespond<PageList<FindUserEntity>> respond) {
        super.onError(respond);
        // Signals a failed page so load-more can retry; pageNum steps back so a retry asks for
        // the page that failed.
        if (pageFragment.pageNum > 1) {
            pageFragment.pageNum--;
        }
        // Puts the load-more footer into its failed state, whatever page was asked for.
        pageFragment.feedAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onResponse(BaseRespond<PageList<FindUserEntity>> respond) {
        long start = System.currentTimeMillis();
        List<FindUserEntity> users = respond.data.list;
        // Page 1 replaces every row and sets the empty layout shown when that list is empty; any
        // later page is appended to the rows already there.
        if (pageFragment.pageNum == 1) {
            pageFragment.feedAdapter.setNewInstance(users);
            pageFragment.feedAdapter.setEmptyView(R.layout.layout_empty_list);
        } else {
            pageFragment.feedAdapter.addData(users);
        }
        // Example: a last page with hasNext false calls loadMoreEnd, so the adapter stops asking
        // for more pages.
        if (!respond.data.hasNext()) {
            pageFragment.feedAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            pageFragment.feedAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
