/*
 * Handles the clear button on the publish screen. It clears the view model's current selection and
 * writes -1 to mediaTypeLiveData, the same value the receiver writes when the last picture is
 * removed.
 */
package app.community.publish.listener;

import android.view.View;

import com.calrifen.live.module.community.ui.PublishTopicFragment;

public class PublishTopicClearClickListener implements View.OnClickListener {

    public final PublishTopicFragment fragment;

    public PublishTopicClearClickListener(PublishTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PublishTopicFragment.getViewModel(fragment).clearSelection();
        PublishTopicFragment.getViewModel(fragment).mediaTypeLiveData.setValue(-1);
    }
}
