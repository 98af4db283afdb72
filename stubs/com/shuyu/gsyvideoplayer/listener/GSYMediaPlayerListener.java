/* Stand-in for GSYVideoPlayer (CarGuo; not served on Maven Central, and its IJK player is native code):
 * what a video manager reports to the player view it plays for. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** Playback was taken over or ended by someone else; the view goes back to its normal state. */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onVideoPause();

    void onVideoResume();
}
