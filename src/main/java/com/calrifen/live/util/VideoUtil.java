/*
 * Takes a frame from a video with MediaMetadataRetriever to use as its cover image.
 */
package com.calrifen.live.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class VideoUtil {

    /**
     * 获取视频第一帧当作视频封面
     *
     * @param videoPath 视频的路径
     * @return 返回结果
     */
    public static Bitmap getVideoThumb(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // An unreadable path makes this throw.
        media.setDataSource(videoPath);
        return media.getFrameAtTime();
    }
}
