/*
 * Ends a voice call at the user's request: hungUpByUser is set before hangup and finish, so it is
 * already true while those run.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.VoiceChatFragment;

public class VoiceHangupClickListener implements View.OnClickListener{

    public final VoiceChatFragment fragment;

    public VoiceHangupClickListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hungUpByUser = true;
        VoiceChatFragment.getAvCall(fragment).hangup();
        fragment.finish();
    }

}
