package app.community.listener;

import com.calrifen.live.module.common.ui.WebFragment;

/**
 * Task that calls the web fragment's goBack, so that the JavaScript bridge can trigger back
 * navigation.
 */
public class WebGoBackRunnable implements Runnable {
    public final WebFragment.JsBridge host;

    public WebGoBackRunnable(WebFragment.JsBridge host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.fragment.goBack();
    }
}
