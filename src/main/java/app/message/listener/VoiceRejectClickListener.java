/*
 * Declines a voice call: marks it as ended by the user, silences ringtone and vibration, rejects
 * it through the AV call object and closes the screen.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.VoiceChatFragment;

public class VoiceRejectClickListener implements View.OnClickListener{

    public final VoiceChatFragment fragment;

    public VoiceRejectClickListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hungUpByUser = true;
        fragment.stopRingtone();
        VoiceChatFragment.getVibrator(fragment).cancel();
        VoiceChatFragment.getAvCall(fragment).reject();
        //关闭通话界面
        fragment.finish();
    }

}
