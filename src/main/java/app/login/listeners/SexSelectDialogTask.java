package app.login.listeners;

import com.calrifen.live.module.login.ui.LoginSelectSexFragment;

import d.a.c_2;

/**
 * Task whose action a() does nothing.
 */
public class SexSelectDialogTask extends c_2 {
    public SexSelectDialogTask(LoginSelectSexFragment value1, boolean value2) {
        super(value2);
    }

    @Override
    public void a() {
        // Intentionally does nothing
    }
}
