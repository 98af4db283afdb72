/*
 * Forwards a click on its view to PublishTopicFragment.selectVideo. Its only state is the fragment
 * reference.
 */
package app.community.publish.listener;

import android.view.View;

import com.calrifen.live.module.community.ui.PublishTopicFragment;

public class PublishTopicVideoClickListener implements View.OnClickListener {

    public final PublishTopicFragment fragment;

    public PublishTopicVideoClickListener(PublishTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectVideo();
    }
}
