/*
 * Works like the like count wrapper but for gifts: each count change from the list page is stored
 * in the pager adapter's giftCount, then the fragment's pager helper is notified to redraw.
 */
package app.community.listener;

import com.calrifen.live.module.common.ui.TopicDetailCommonListFragment;
import com.calrifen.live.module.common.ui.TopicDetailFragment;

public class TopicDetailCommonListenerWrapperAlt implements TopicDetailCommonListFragment.CountListener {

    public final TopicDetailFragment.TopicPagerAdapter listener;

    public TopicDetailCommonListenerWrapperAlt(TopicDetailFragment.TopicPagerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onCountChanged(int count) {
        listener.giftCount = count;
        TopicDetailFragment.getPagerHelper(listener.fragment).notifyDataSetChanged();
    }
}
