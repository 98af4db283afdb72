/*
 * A back-press callback that, while enabled, swallows the back press on the sex selection screen.
 * The fragment argument is not kept; the flag sets the initial enabled state.
 */
package app.login.listeners;

import com.calrifen.live.module.login.ui.LoginSelectSexFragment;

import androidx.activity.OnBackPressedCallback;

public class SexSelectDialogTask extends OnBackPressedCallback {
    public SexSelectDialogTask(LoginSelectSexFragment value1, boolean value2) {
        super(value2);
    }

    @Override
    public void handleOnBackPressed() {
        // Intentionally does nothing
    }
}
