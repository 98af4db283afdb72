/*
 * Implements the reply list page's reply listener interface and keeps a reference to the topic
 * detail pager adapter; it adds no methods of its own.
 */
package app.community.listener;

import com.calrifen.live.module.common.ui.TopicDetailFragment;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;

public class TopicDetailReplyListenerWrapper implements TopicDetailReplyListPageFragment.ReplyListener {

    public final TopicDetailFragment.TopicPagerAdapter listener;

    public TopicDetailReplyListenerWrapper(TopicDetailFragment.TopicPagerAdapter listener) {
        this.listener = listener;
    }
}
