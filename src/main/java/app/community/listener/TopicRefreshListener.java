/*
 * Handles pull-to-refresh on a topic list page by calling the fragment's initData to load its data
 * again; the refresh layout argument is not used here.
 */
package app.community.listener;

import com.calrifen.live.module.common.ui.BaseTopicListPageFragment;

public class TopicRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final BaseTopicListPageFragment fragment;

    public TopicRefreshListener(BaseTopicListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        fragment.initData();
    }
}
