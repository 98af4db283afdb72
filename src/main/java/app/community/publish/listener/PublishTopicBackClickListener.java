/*
 * Click handler that holds its fragment and delegates the whole back action to it.
 */
package app.community.publish.listener;

import android.view.View;

import com.calrifen.live.module.community.ui.PublishTopicFragment;

/**
 * Back button: leaves the publish page (finish() hides the keyboard first).
 */
public class PublishTopicBackClickListener implements View.OnClickListener {

    /**
     * Held for as long as the listener stays attached to a view.
     */
    public final PublishTopicFragment fragment;

    public PublishTopicBackClickListener(PublishTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finish();
    }
}
