/*
 * Shows a message from the web bridge as a toast on the fragment, passing it through
 * StringUtils.getNotNullString first.
 */
package app.community.listener;

import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.util.StringUtils;

public class ShowToastRunnable implements Runnable {
    public final WebFragment.JsBridge host;
    public final String message;

    public ShowToastRunnable(WebFragment.JsBridge host, String message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public void run() {
        host.fragment.showToast(StringUtils.getNotNullString(message));
    }
}
