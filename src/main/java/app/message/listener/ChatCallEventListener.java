/*
 * Ends a video chat when the call manager reports an end event. If the fragment holds a call
 * object, it is hung up or rejected depending on callState and callType. The fragment is then
 * finished in every case.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.im.ChatCallMananger;

public class ChatCallEventListener implements ChatCallMananger.EventListener {

    public final VideoChatFragment videoFragment;

    public ChatCallEventListener(VideoChatFragment videoChatFragment){
        this.videoFragment = videoChatFragment;
    }

    @Override
    public void onEnd() {
        if (videoFragment.getAvCall() != null) {
            // state 2 or an outgoing call hangs up, anything else is rejected
            if (videoFragment.callState == 2 || videoFragment.callType.getValue().equals(VideoChatFragment.TYPE_CALLING)) {
                videoFragment.getAvCall().hangup();
            } else {
                videoFragment.getAvCall().reject();
            }
        }
        // Finishing sits outside the null check, so the screen closes even when no call object was
        // ever created.
        videoFragment.finish();
    }
}
