/*
 * Ends a video call on tap. It sets handUpPressed before hanging up, so code reading the flag
 * during hangup or finish already sees it as true.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.VideoChatFragment;

public class VideoChatHangupClickListener implements View.OnClickListener {
    public final VideoChatFragment fragment;

    public VideoChatHangupClickListener(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handUpPressed = true;
        VideoChatFragment.getAvCall(fragment).hangup();
        fragment.finish();
    }
}
