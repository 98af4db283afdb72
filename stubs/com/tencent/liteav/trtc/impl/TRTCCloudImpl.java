/* Stand-in for Tencent TRTC / LiteAV and the TUICalling demo classes (vendor A/V service + native code, not served): a plain in-process call model, no media. */
package com.tencent.liteav.trtc.impl;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;

/** The A/V engine singleton; only its beauty settings are used. */
public class TRTCCloudImpl {
    private static TRTCCloudImpl sInstance;
    private final TXBeautyManager mBeautyManager = new TXBeautyManager();

    /**
     * The context is ignored here; the real engine needs it for audio and video.
     */
    public static synchronized TRTCCloudImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloudImpl();
        }
        return sInstance;
    }

    public TXBeautyManager getBeautyManager() {
        return mBeautyManager;
    }
}
