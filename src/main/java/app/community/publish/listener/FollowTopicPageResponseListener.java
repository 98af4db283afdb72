/*
 * Applies one page of followed topics to the fragment's adapter. Page 1 replaces the data and
 * later pages are appended. The load-more footer is then marked complete or ended, depending on
 * whether the page reports a next one. onComplete stops the refresh indicator, and an error marks
 * load-more as failed.
 */
package app.community.publish.listener;

import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.module.community.ui.FollowTopicPageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class FollowTopicPageResponseListener extends ResponseListener<PageList<CommunityTopicEntity>> {

    public final FollowTopicPageFragment fragment;

    public FollowTopicPageResponseListener(FollowTopicPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        FollowTopicPageFragment.getDataBinding(fragment).refreshLayout.finishRefresh();
    }

    @Override
    public void onError(BaseRespond<PageList<CommunityTopicEntity>> respond) {
        super.onError(respond);
        // The base error handling runs first, then the load-more footer is switched to its failed
        // state.
        fragment.adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onResponse(BaseRespond<PageList<CommunityTopicEntity>> respond) {
        PageList<CommunityTopicEntity> list = respond.getData();
        List<CommunityTopicEntity> topicEntityList = list.list;
        // pageIndex is read from the fragment when the response arrives. For example, with
        // pageIndex 1 the list is replaced, and with pageIndex 2 the items are appended after page
        // 1.
        if (fragment.pageIndex == 1) {
            fragment.adapter.setNewInstance(topicEntityList);
        } else {
            fragment.adapter.addData(topicEntityList);
        }
        if (list.hasNext()) {
            fragment.adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            fragment.adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
