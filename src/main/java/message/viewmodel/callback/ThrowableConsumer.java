/*
 * Error consumer for the other-user settings flow; it casts the emitted item to Throwable and does
 * nothing else.
 */
package message.viewmodel.callback;

import com.calrifen.live.module.message.vm.OhtherUserSettingViewModel;

import io.reactivex.functions.Consumer;

public class ThrowableConsumer implements Consumer {

    public ThrowableConsumer(OhtherUserSettingViewModel viewModel) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
    }
}
