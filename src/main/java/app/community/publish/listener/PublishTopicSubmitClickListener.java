/*
 * Click handler for the publish button, acting on the fragment it was built with.
 */
package app.community.publish.listener;

import android.view.View;

import com.calrifen.live.module.community.ui.PublishTopicFragment;
import com.calrifen.live.util.KeyBoardUtil;

/**
 * Publish button: hides the keyboard and hands the post to the view model, which checks the
 * content and media before uploading.
 */
public class PublishTopicSubmitClickListener implements View.OnClickListener {

    public final PublishTopicFragment fragment;

    public PublishTopicSubmitClickListener(PublishTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first, using the clicked view, before submit runs on the view
        // model reached through the fragment's static accessor.
        KeyBoardUtil.hideKeyboard(v);
        PublishTopicFragment.getViewModel(fragment).submit();
    }
}
