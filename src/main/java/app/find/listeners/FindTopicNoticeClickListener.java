/*
 * Opens the topic notice screen from the find screen.
 */
package app.find.listeners;

import android.view.View;

import com.calrifen.live.module.find.ui.FindFragment;
import com.calrifen.live.module.find.ui.TopicNoticeFragment;

public class FindTopicNoticeClickListener implements View.OnClickListener {
    public final FindFragment findFragment;

    public FindTopicNoticeClickListener(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    @Override
    public void onClick(View view) {
        // postValue hands false to accostStatus asynchronously on the main thread, so observers
        // see it after this click returns.
        findFragment.viewModel.accostStatus.postValue(false);
        findFragment.startContainerActivity(TopicNoticeFragment.class);
    }
}
