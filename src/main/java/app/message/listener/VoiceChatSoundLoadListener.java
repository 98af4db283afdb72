/*
 * When a SoundPool sample finishes loading, marks sound as loaded on the voice chat fragment and
 * starts the ringtone.
 */
package app.message.listener;

import android.media.SoundPool;

import com.calrifen.live.module.message.ui.VoiceChatFragment;

import com.orhanobut.logger.Logger;

public class VoiceChatSoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final VoiceChatFragment fragment;

    public VoiceChatSoundLoadListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Status 0 is SoundPool's success value. Any other status leaves the flag unset and plays
        // nothing.
        if (status == 0) {
            VoiceChatFragment.setSoundLoaded(fragment, true);
            fragment.playRingtone();
            Logger.d("");
        }
    }
}
