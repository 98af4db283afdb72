/*
 * Holds one video view in a static field that all code in the process shares.
 */
package video.floating;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class FloatingVideoHolder {

    public static TXCloudVideoView videoView;
    public FloatingVideoHolder() {
    }
}
