package app.community.listener;

import com.calrifen.live.module.common.ui.BaseTopicListPageFragment;

/**
 * Pull-to-refresh reloads the topic list through the fragment's initData.
 */
public class TopicRefreshListener implements e.v.a.b.d.d.f_2 {

    public final BaseTopicListPageFragment fragment;

    public TopicRefreshListener(BaseTopicListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(e.v.a.b.d.a.f_2 refreshlayout) {
        fragment.initData();
    }
}
