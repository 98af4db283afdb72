/*
 * A long press on the bound view opens the phone and password login screen in a container
 * activity.
 */
package app.login.listeners;

import android.view.View;

import com.calrifen.live.module.login.ui.LoginFragment;
import com.calrifen.live.module.login.ui.PhonePwLoginFragment;

public class LoginLongClickListener implements View.OnLongClickListener {

    public final LoginFragment fragment;

    public LoginLongClickListener(LoginFragment value) {
        this.fragment = value;
    }

    @Override
    public boolean onLongClick(View v) {
        this.fragment.startContainerActivity(PhonePwLoginFragment.class);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
