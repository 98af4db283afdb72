/*
 * Handles the publish button on the find screen. A user whose realNameStatus is 1 goes to the
 * topic publishing screen; any other status shows a hint dialog.
 */
package app.find.listeners;

import android.view.View;

import app.live.dialog.RealNameHintDialog;
import com.calrifen.live.module.community.ui.PublishTopicFragment;
import com.calrifen.live.module.find.ui.FindFragment;
import com.calrifen.live.util.UserMananger;

public class FindPublishClickListener implements View.OnClickListener {
    public final FindFragment findFragment;

    public FindPublishClickListener(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    @Override
    public void onClick(View view) {
        if (UserMananger.getUser().realNameStatus == 1) {
            findFragment.startContainerActivity(PublishTopicFragment.class);
        } else {
            // The hint dialog is created once and kept on the fragment, so later taps show the
            // same instance again.
            if (findFragment.realNameHintDialog == null) {
                findFragment.realNameHintDialog = new RealNameHintDialog(findFragment.getActivity());
            }
            findFragment.realNameHintDialog.show();
        }
    }
}
