/*
 * Applies paged user search results to the fragment's adapter: page 1 replaces the list, later
 * pages append, and the load-more footer follows whether the server reports more pages. Errors
 * roll the page index back, and each completion hides the progress dialog and sets the empty view.
 */
package app.community.listener;

import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.module.common.ui.SearchUserFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class SearchUserResponseListener extends ResponseListener<PageList<FindUserEntity>> {

    public final SearchUserFragment fragment;

    public SearchUserResponseListener(SearchUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.dismissDialog();
        fragment.getAdapter().setEmptyView(fragment.getEmptyView());
    }

    @Override
    public void onError(BaseRespond<PageList<FindUserEntity>> respond) {
        super.onError(respond);
        // Decrements only above 1, so a failed page 3 leaves the index at 2 while a failed first
        // page stays at 1.
        if (fragment.pageIndex > 1) {
            fragment.pageIndex--;
        }
        fragment.getAdapter().getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onResponse(BaseRespond<PageList<FindUserEntity>> respond) {
        List<FindUserEntity> itemList = respond.data.list;

        if (SearchUserFragment.getPageIndex(fragment) == 1) {
            fragment.getAdapter().setNewInstance(itemList);
        } else {
            fragment.getAdapter().addData(itemList);
        }
        // loadMoreEnd marks the list as fully loaded; loadMoreComplete leaves load-more ready for
        // the next page.
        if (!respond.data.hasNext()) {
            fragment.getAdapter().getLoadMoreModule().loadMoreEnd();
        } else {
            fragment.getAdapter().getLoadMoreModule().loadMoreComplete();
        }
    }
}
