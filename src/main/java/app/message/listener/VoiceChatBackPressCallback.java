/*
 * On back press in voice chat, ends any current call and always finishes the fragment.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VoiceChatFragment;

import androidx.activity.OnBackPressedCallback;

public class VoiceChatBackPressCallback extends OnBackPressedCallback {
    public final VoiceChatFragment fragment;

    public VoiceChatBackPressCallback(VoiceChatFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // The call is hung up when callState is 2 or the call type is TYPE_CALLING. Otherwise an
        // existing call is rejected. callTypeData must hold a value when avCall exists and
        // callState is not 2.
        if (VoiceChatFragment.getAvCall(fragment) != null && (fragment.callState == 2 || fragment.callTypeData.getValue().equals(VoiceChatFragment.TYPE_CALLING)))
            VoiceChatFragment.getAvCall(fragment).hangup();
        else if (VoiceChatFragment.getAvCall(fragment) != null)
            VoiceChatFragment.getAvCall(fragment).reject();
        fragment.finish();
    }
}
