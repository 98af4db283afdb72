/*
 * Counts taps on a settings item. Once enough taps arrive, it flips the stored debug-device flag
 * in shared preferences and shows a toast saying which way it went.
 */
package app.usercenter.callback;

import com.calrifen.live.module.usercenter.vm.SettingViewModel;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.binding.command.BindingAction;

public class SettingDebugClickAction implements BindingAction {
    public final SettingViewModel viewModel;

    public SettingDebugClickAction(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        // Repeated clicks toggle the debug-device flag, then the counter restarts
        if (viewModel.clickCount == 5) {
            boolean isDebug = SharedPreferencesUtil.getBoolean("IS_DEBUG_DEVICE", false);
            SharedPreferencesUtil.putBoolean("IS_DEBUG_DEVICE", !isDebug);

            // isDebug still holds the old value, so false here means the flag was just switched
            // on.
            if (!isDebug)
                viewModel.showToast("已经设置为开发设备");
            else
                viewModel.showToast("已经取消设置为开发设备");

            viewModel.clickCount = 0;
        } else {
            viewModel.clickCount++;
        }
    }
}
