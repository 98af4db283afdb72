/*
 * Handles messages for the video chat screen: what 1 hides thirdFrameLayout, and other values do
 * nothing.
 */
package app.message.listener;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.calrifen.live.module.message.ui.VideoChatFragment;

public class VideoChatHandler extends Handler {
    public final VideoChatFragment fragment;

    public VideoChatHandler(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Normal dispatch runs first, so posted callbacks still fire after the fragment is gone;
        // only the view change below is skipped once it is destroyed, finishing or detached.
        super.dispatchMessage(msg);
        if (fragment.destroyed || fragment.finishing || fragment.isDetached()) {
            return;
        }
        switch (msg.what) {
            case 1: {
                VideoChatFragment.getBinding(fragment).thirdFrameLayout.setVisibility(View.GONE);
                break;
            }
        }
    }
}
