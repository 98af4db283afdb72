package app.usercenter.listener;

import com.calrifen.live.module.common.ui.TopicListPageFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

/**
 * Holds the user detail fragment as a topic list page listener and adds no behaviour beyond that
 * reference.
 */
public class TopicListPageListener implements TopicListPageFragment.ListListener {

    public final UserMessageDetailFragment fragment;

    public TopicListPageListener(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

}
