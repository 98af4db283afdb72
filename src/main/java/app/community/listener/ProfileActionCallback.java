/*
 * Topic operate dialog listener that keeps the topic list click listener, through which deletion
 * results reach the list fragment.
 */
package app.community.listener;

import app.live.dialog.TopicOperateDialog;

public class ProfileActionCallback implements TopicOperateDialog.TopicOperateListener {
    public final TopicListClickListener host;

    public ProfileActionCallback(TopicListClickListener host) {
        this.host = host;
    }
}
