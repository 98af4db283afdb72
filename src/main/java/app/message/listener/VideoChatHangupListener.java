/*
 * Ends or declines a video call when the hang-up button is clicked, then closes the screen.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.VideoChatFragment;

/**
 * 消息监听实现类。
 */
public class VideoChatHangupListener implements View.OnClickListener {

    public final VideoChatFragment fragment;

    public VideoChatHangupListener(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handUpPressed = true;
        VideoChatFragment.getVibrator(fragment).cancel();
        fragment.stopRing();
        // Sets handUpPressed and stops vibration and ringing first. Call state 2 then uses hangup,
        // and any other state uses reject.
        if (fragment.callState == 2) {
            VideoChatFragment.getAvCall(fragment).hangup();
        } else {
            VideoChatFragment.getAvCall(fragment).reject();
        }
        fragment.finish();
    }

}
