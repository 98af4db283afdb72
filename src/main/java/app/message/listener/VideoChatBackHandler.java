/*
 * Ends the video call when back is pressed, using the same steps as ChatCallEventListener: hang up
 * or reject any existing call, then finish the fragment. The boolean passed to the constructor
 * sets whether the callback starts out enabled.
 */
package app.message.listener;

import androidx.activity.OnBackPressedCallback;

import com.calrifen.live.module.message.ui.VideoChatFragment;

/**
 * 返回按钮处理，拦截返回按钮
 */
public class VideoChatBackHandler extends OnBackPressedCallback {

    public final VideoChatFragment videoFragment;

    public VideoChatBackHandler(VideoChatFragment videoChatFragment, boolean b){
        super(b);
        this.videoFragment=videoChatFragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (videoFragment.getAvCall() != null) {
            // state 2 or an outgoing call hangs up, anything else is rejected
            if (videoFragment.callState == 2 || videoFragment.callType.getValue().equals(VideoChatFragment.TYPE_CALLING)) {
                videoFragment.getAvCall().hangup();
            } else {
                videoFragment.getAvCall().reject();
            }
        }
        // The fragment is finished even when there is no call object, so back always leaves this
        // screen.
        videoFragment.finish();
    }
}
