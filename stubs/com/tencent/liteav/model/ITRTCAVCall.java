/* Stand-in for Tencent TRTC / LiteAV and the TUICalling demo classes (vendor A/V service + native code, not served): a plain in-process call model, no media. */
package com.tencent.liteav.model;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudListener;

/** One-to-one audio (type 1) / video (type 2) calls of the logged-in user. */
public interface ITRTCAVCall {
    int TYPE_AUDIO_CALL = 1;
    int TYPE_VIDEO_CALL = 2;

    void addListener(TRTCAVCallListener listener);

    void removeListener(TRTCAVCallListener listener);

    /** Calls userId; roomId null or 0 picks a new room. */
    void call(String userId, int type, Integer roomId);

    void accept();

    void reject();

    void hangup();

    int getRoomId();

    boolean isInRoom();

    void setTagetUserId(String userId);

    void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView);

    void closeCamera();

    void switchCamera(boolean isFrontCamera);

    void startRemoteView(String userId, TXCloudVideoView txCloudVideoView);

    void stopRemoteView(String userId);

    void setMicMute(boolean isMute);

    void setHandsFree(boolean isHandsFree);

    void snapshotVideo(String userId, TRTCCloudListener.TRTCSnapshotListener listener);
}
