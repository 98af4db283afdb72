/*
 * Click handler that closes the online-user dialog.
 */
package app.live.dialog;

import android.view.View;

public class OnlineUserCloseListener implements View.OnClickListener {
    public final OnlineUserDialog host;

    public OnlineUserCloseListener(OnlineUserDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.dismiss();
    }
}
