/*
 * Handles one page request for a BaseLoadRvFragment. On success, page 1 replaces the adapter's
 * list and later pages append to it, then hasNext decides whether load-more is ended or just
 * completed. On error, the page counter steps back and load-more is marked failed. onComplete
 * hides the progress dialog and ends the refresh animation.
 */
package app.live.fragment;

import com.calrifen.live.base.BaseLoadRvFragment;
import com.calrifen.live.entity.PageList;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class PageListResponseListener extends ResponseListener {
    public final BaseLoadRvFragment fragment;

    public PageListResponseListener(BaseLoadRvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.dissmissProgressDialog();
        BaseLoadRvFragment.getRefreshLayout(fragment).finishRefresh();
    }

    @Override
    public void onError(BaseRespond respond) {
        super.onError(respond);
        // A failed page 3 leaves pageNum at 2, while page 1 is never lowered below 1.
        if (fragment.pageNum > 1) {
            fragment.pageNum--;
        }
        fragment.getAdapter().getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onResponse(BaseRespond respond) {
        List itemList = ((PageList) respond.data).list;
        // Page 1 means a fresh load or a refresh, so the old items are dropped rather than
        // appended to.
        if (fragment.pageNum == 1) {
            fragment.getAdapter().setNewInstance(itemList);
        } else {
            fragment.getAdapter().addData(itemList);
        }
        fragment.onPageLoaded(respond);

        // The empty view is set again on every successful response, after the data has been
        // applied.
        fragment.getAdapter().setEmptyView(fragment.createEmptyView());

        if (!((PageList) respond.data).hasNext()) {
            fragment.getAdapter().getLoadMoreModule().loadMoreEnd();
        } else {
            fragment.getAdapter().getLoadMoreModule().loadMoreComplete();
        }
    }
}
