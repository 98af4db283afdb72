/*
 * Maps a boolean onto the message-detail block and mute flags. True sets muted, false clears both,
 * and isBlocked ends false either way.
 */
package app.usercenter.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.usercenter.vm.UserMessageDetailViewModel;

public class UserMessageBoolObserver implements Observer {
    public final UserMessageDetailViewModel viewModel;

    public UserMessageBoolObserver(UserMessageDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        boolean isBlock = (boolean) o;
        // Both branches write both flags, so neither flag keeps a stale value.
        if (isBlock) {
            viewModel.isBlocked.setValue(false);
            viewModel.isMuted.setValue(true);
        } else {
            viewModel.isBlocked.setValue(false);
            viewModel.isMuted.setValue(false);
        }
    }
}
