/*
 * Reacts to SoundPool finishing a load. A status of 0 means success: it marks the ring as enabled
 * and plays it at once.
 */
package app.message.listener;

import android.media.SoundPool;

import com.calrifen.live.module.message.ui.VideoChatFragment;

import com.orhanobut.logger.Logger;

public class VideoSoundLoadListener implements SoundPool.OnLoadCompleteListener {
	public final VideoChatFragment fragment;

	public VideoSoundLoadListener(VideoChatFragment videoChatFragment) {
		this.fragment = videoChatFragment;
	}

	public void onLoadComplete(SoundPool soundPool, int i, int i2) {
		// A non-zero status does nothing, and the ring is not played.
		if (i2 == 0) {
			VideoChatFragment.setRingEnabled(this.fragment, true);
			this.fragment.playRing();
			Logger.d("声效加载完毕");
		}
	}
}
