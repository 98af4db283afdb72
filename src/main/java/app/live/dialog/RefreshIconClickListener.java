/*
 * Click handler for the online-user dialog's refresh icon that spins the icon and starts a
 * refresh; the record listener cancels the spin when the request completes.
 */
package app.live.dialog;

import android.view.View;

public class RefreshIconClickListener implements View.OnClickListener {
    public final OnlineUserDialog host;

    public RefreshIconClickListener(OnlineUserDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Ignored during a refresh, so repeated taps send no overlapping request.
        if (host.refreshLayout.isRefreshing()) {
            return;
        }
        host.refreshIcon.startAnimation(host.rotateAnimation);
        host.refreshLayout.autoRefresh();
    }
}
