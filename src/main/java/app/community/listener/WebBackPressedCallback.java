package app.community.listener;

import com.calrifen.live.module.common.ui.WebFragment;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback that sends the system back action to the web fragment's goBack. The boolean
 * passed to it sets whether it starts enabled.
 */
public class WebBackPressedCallback extends OnBackPressedCallback {
    public final WebFragment fragment;

    public WebBackPressedCallback(WebFragment fragment, boolean b) {
        super(b);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.goBack();
    }
}
