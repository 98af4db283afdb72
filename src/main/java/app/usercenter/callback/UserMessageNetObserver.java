/*
 * Sets the block and mute flags from a status code, but only while the view model is alive.
 */
package app.usercenter.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.usercenter.vm.UserMessageDetailViewModel;

public class UserMessageNetObserver implements Observer {
    public final UserMessageDetailViewModel viewModel;

    public UserMessageNetObserver(UserMessageDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        Integer code = (Integer) o;
        if (viewModel.isAlive()) {
            // With remarkChanged true, code 1006 gives muted and not blocked, and any other code
            // gives blocked. With remarkChanged false, both flags are false.
            viewModel.isBlocked.setValue(1006 != code && viewModel.remarkChanged.getValue());
            viewModel.isMuted.setValue(1006 == code && viewModel.remarkChanged.getValue());
        }
    }
}
