/*
 * Ends a voice call when the call manager reports its end event: the fragment's call is hung up or
 * rejected, then the page closes.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VoiceChatFragment;
import com.calrifen.live.util.im.ChatCallMananger;

public class VoiceChatCallListener2 implements ChatCallMananger.EventListener {
    public final VoiceChatFragment fragment;

    public VoiceChatCallListener2(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnd() {
        if (VoiceChatFragment.getAvCall(fragment) != null) {
            // Hang up when callState is 2 or callTypeData holds TYPE_CALLING; reject otherwise.
            if (fragment.callState == 2 || fragment.callTypeData.getValue().equals(VoiceChatFragment.TYPE_CALLING))
                VoiceChatFragment.getAvCall(fragment).hangup();
            else
                VoiceChatFragment.getAvCall(fragment).reject();
        }
        fragment.finish();
    }
}
