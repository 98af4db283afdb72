/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.tencent.qcloud.tim.uikit.TUIKitImpl;

import java.io.File;

/** Records voice clips (AAC files in the app's cache) and plays one voice message at a time. */
public class AudioPlayer {
    public static final AudioPlayer sInstance = new AudioPlayer();

    public interface Callback {
        void onCompletion(Boolean success);
    }

    private MediaPlayer mPlayer;
    private Callback mPlayCallback;
    private MediaRecorder mRecorder;
    private Callback mRecordCallback;
    private String mRecordPath;
    private long mRecordStart;
    private int mDuration;

    public static AudioPlayer getInstance() {
        return sInstance;
    }

    public void startPlay(String filePath, Callback callback) {
        stopPlay();
        mPlayCallback = callback;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(filePath);
            mPlayer.setOnCompletionListener(mp -> finish(true));
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            finish(false);
        }
    }

    public boolean isPlaying() {
        return mPlayer != null;
    }

    public void stopPlay() {
        if (mPlayer != null) {
            finish(false);
        }
    }

    private void finish(boolean success) {
        if (mPlayer != null) {
            try {
                mPlayer.release();
            } catch (Exception ignored) {
            }
            mPlayer = null;
        }
        Callback cb = mPlayCallback;
        mPlayCallback = null;
        if (cb != null) {
            cb.onCompletion(success);
        }
    }

    /** Starts recording; callback gets true when stopRecord ends it normally. */
    public void startRecord(Callback callback) {
        stopPlay();
        stopRecordInternal(false);
        mRecordCallback = callback;
        try {
            File dir = TUIKitImpl.getAppContext() == null ? null : TUIKitImpl.getAppContext().getCacheDir();
            mRecordPath = new File(dir, "record_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setOutputFile(mRecordPath);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.prepare();
            mRecorder.start();
            mRecordStart = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            stopRecordInternal(false);
        }
    }

    public void stopRecord() {
        stopRecordInternal(true);
    }

    /** The last recorded clip's file. */
    public String getPath() {
        return mRecordPath;
    }

    /** The last recorded clip's length in milliseconds. */
    public int getDuration() {
        return mDuration;
    }

    private void stopRecordInternal(boolean success) {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
                mRecorder.release();
            } catch (Exception e) {
                success = false;
            }
            mRecorder = null;
            mDuration = (int) (SystemClock.elapsedRealtime() - mRecordStart);
        } else {
            success = false;
        }
        Callback cb = mRecordCallback;
        mRecordCallback = null;
        if (cb != null) {
            cb.onCompletion(success);
        }
    }
}
