/*
 * Completion action whose run has no effect; the view model passed to the constructor is not kept.
 */
package message.viewmodel.callback;

import com.calrifen.live.module.message.vm.OhtherUserSettingViewModel;

import io.reactivex.functions.Action;

public class EmptyActionRunnable implements Action {
    public EmptyActionRunnable(OhtherUserSettingViewModel viewModel) {
    }

    @Override
    public void run() throws Exception {

    }
}
