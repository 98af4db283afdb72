/*
 * On click, stops ringing and vibration, shows a progress dialog and asks CallApi to start the
 * voice call; VoiceCallResponseListener handles the reply.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.VoiceChatFragment;
import com.calrifen.live.util.http.api.CallApi;

public class VoiceCallClickListener implements View.OnClickListener{

    public final VoiceChatFragment fragment;

    public VoiceCallClickListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        VoiceChatFragment.getBinding(fragment).layoutGift.setEnabled(false);
        fragment.stopRingtone();
        VoiceChatFragment.getVibrator(fragment).cancel();
        fragment.showProgressDialog();
        int type = 2;
        // The peer userId must be a numeric string, or Long.valueOf throws NumberFormatException
        // before any request is made.
        CallApi.startCallChatV2(VoiceChatFragment.getRoomId(fragment), Long.valueOf(VoiceChatFragment.getUserModel(fragment).userId), type, new VoiceCallResponseListener(this));
    }
}
