/*
 * Receives count changes from a topic detail list page, stores the new value as the pager
 * adapter's likeCount and tells the fragment's pager helper to redraw.
 */
package app.community.listener;

import com.calrifen.live.module.common.ui.TopicDetailCommonListFragment;
import com.calrifen.live.module.common.ui.TopicDetailFragment;

public class TopicDetailCommonListenerWrapper implements TopicDetailCommonListFragment.CountListener {

    public final TopicDetailFragment.TopicPagerAdapter listener;

    public TopicDetailCommonListenerWrapper(TopicDetailFragment.TopicPagerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onCountChanged(int count) {
        listener.likeCount = count;
        TopicDetailFragment.getPagerHelper(listener.fragment).notifyDataSetChanged();
    }
}
