/*
 * Parses a scheme string from the web bridge with SchemeUtil against the fragment's activity, and
 * does nothing when the fragment has no activity.
 */
package app.community.listener;

import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.util.SchemeUtil;

public class SchemeOpenRunnable implements Runnable {
    public final WebFragment.JsBridge host;
    public final String scheme;

    public SchemeOpenRunnable(WebFragment.JsBridge host, String scheme) {
        this.host = host;
        this.scheme = scheme;
    }

    @Override
    public void run() {
        if (host.fragment.getActivity() != null) {
            SchemeUtil.parse(host.fragment.getActivity(), scheme);
        }
    }
}
