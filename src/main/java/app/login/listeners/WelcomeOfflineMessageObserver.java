/*
 * Leaves the welcome screen for the home activity when the observed event fires and passes on any
 * offline message from the launch intent.
 */
package app.login.listeners;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.calrifen.live.module.common.ui.HomeActivity;
import com.calrifen.live.module.login.ui.WelcomeActivity;

public class WelcomeOfflineMessageObserver implements Observer {

    public final WelcomeActivity activity;

    public WelcomeOfflineMessageObserver(WelcomeActivity value) {
        this.activity = value;
    }

    @Override
    public void onChanged(Object o) {
        // Without an intent the bundle stays null; with one, a bundle is always made, even holding
        // a null OfflineMessage entry when the extra is absent.
        Bundle bundle = null;
        if (this.activity.getIntent() != null) {
            OfflineMessageBean offlineBean = this.activity.getIntent().getParcelableExtra("OfflineMessage");
            bundle = new Bundle();
            bundle.putParcelable("OfflineMessage", offlineBean);
        }
        HomeActivity.start(this.activity, bundle);

        // Finishing after starting home removes the welcome screen from the back stack.
        this.activity.finish();
    }
}
