/* Stand-in for GSYVideoPlayer (CarGuo; not served on Maven Central, and its IJK player is native code):
 * how the video is fitted into its view, shared by every player. */
package com.shuyu.gsyvideoplayer.utils;

/**
 * Only three show types here; GSYVideoPlayer also has 16:9 and 4:3.
 */
public class GSYVideoType {
    /** Whole video inside the view, keeping its aspect ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** View filled, keeping the aspect ratio (edges cropped). */
    public static final int SCREEN_TYPE_FULL = 4;
    /** View filled, video stretched. */
    public static final int SCREEN_MATCH_FULL = -4;

    public static int TYPE = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return TYPE;
    }

    public static void setShowType(int type) {
        TYPE = type;
    }
}
