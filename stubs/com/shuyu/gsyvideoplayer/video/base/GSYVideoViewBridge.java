/* Stand-in for GSYVideoPlayer (CarGuo; not served on Maven Central, and its IJK player is native code):
 * the media side a player view drives. */
package com.shuyu.gsyvideoplayer.video.base;

import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.Map;

public interface GSYVideoViewBridge {
    GSYMediaPlayerListener listener();

    void setListener(GSYMediaPlayerListener listener);

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);

    void prepare(String url, Map<String, String> header, boolean loop, float speed, boolean cache,
                 File cachePath, String overrideExtension);

    void start();

    void stop();

    void pause();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void setDisplay(Surface surface);

    void releaseMediaPlayer();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();
}
