/* Stand-in for Tencent TRTC / LiteAV and the TUICalling demo classes (vendor A/V service + native code, not served): a plain in-process call model, no media. */
package com.tencent.trtc;

import android.graphics.Bitmap;

/** A/V engine callbacks; only the snapshot callback is used. */
public abstract class TRTCCloudListener {
    public interface TRTCSnapshotListener {
        void onSnapshotComplete(Bitmap bmp);
    }
}
