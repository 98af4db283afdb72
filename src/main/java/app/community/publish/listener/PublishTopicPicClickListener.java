/*
 * Forwards a click on its view to PublishTopicFragment.selectPic. Its only state is the fragment
 * reference.
 */
package app.community.publish.listener;

import android.view.View;

import com.calrifen.live.module.community.ui.PublishTopicFragment;

public class PublishTopicPicClickListener implements View.OnClickListener {

    public final PublishTopicFragment fragment;

    public PublishTopicPicClickListener(PublishTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectPic();
    }
}
