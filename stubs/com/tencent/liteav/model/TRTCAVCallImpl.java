/* Stand-in for Tencent TRTC / LiteAV and the TUICalling demo classes (vendor A/V service + native code, not served): a plain in-process call model, no media. */
package com.tencent.liteav.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This device's call state. Outgoing: call() -> ringing (the caller is in the room) -> the peer accepts
 * (onUserEnter + audio/video available), rejects (onReject), is busy (onLineBusy) or does not answer in
 * 30 s (onNoResp). Incoming: the peer invites (onInvited) -> accept() (the peer is in the room: onUserEnter...),
 * reject(), the peer cancels (onCallingCancel) or 30 s pass (onCallingTimeout). In a call the peer hangs up
 * (onUserLeave, onCallEnd) or the room is closed by the server (onExitRoom(2)). The peer side is played by
 * TRTCLocalCallServer. Events reach the listeners on the main thread.
 */
public class TRTCAVCallImpl implements ITRTCAVCall {
    public static final int STATE_IDLE = 0;
    public static final int STATE_CALLING = 1;
    public static final int STATE_INVITED = 2;
    public static final int STATE_IN_CALL = 3;

    static final long TIMEOUT_MS = 30_000;

    private static TRTCAVCallImpl sInstance;

    final List<TRTCAVCallListener> mListeners = new CopyOnWriteArrayList<>();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeout = this::onTimeout;

    int mState = STATE_IDLE;
    String mPeerId;
    int mCallType;
    int mRoomId;
    boolean mInRoom;
    private String mTargetUserId;
    private boolean mWaitingLastActivityFinished;
    private boolean mCameraOpen;
    private boolean mFrontCamera = true;
    private boolean mMicMute;
    private boolean mHandsFree = true;

    /**
     * The context is ignored here, while the real call model uses it to set up its A/V engine;
     * every caller gets the same in-memory instance.
     */
    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCAVCallImpl();
        }
        return sInstance;
    }

    public boolean isWaitingLastActivityFinished() {
        return mWaitingLastActivityFinished;
    }

    public void setWaitingLastActivityFinished(boolean waiting) {
        mWaitingLastActivityFinished = waiting;
    }

    public int getCallState() {
        return mState;
    }

    public String getPeerId() {
        return mPeerId;
    }

    public int getCallType() {
        return mCallType;
    }

    public boolean isCameraOpen() {
        return mCameraOpen;
    }

    public boolean isMicMute() {
        return mMicMute;
    }

    public boolean isHandsFree() {
        return mHandsFree;
    }

    @Override
    public void addListener(TRTCAVCallListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeListener(TRTCAVCallListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void call(String userId, int type, Integer roomId) {
        if (mState != STATE_IDLE) {
            emit(l -> l.onError(-1, "already in a call"));
            return;
        }
        mState = STATE_CALLING;
        mPeerId = userId;
        mCallType = type;
        mRoomId = roomId != null && roomId > 0 ? roomId : TRTCLocalCallServer.get().newRoomId();
        mInRoom = true;
        if (TRTCLocalCallServer.get().isBusy(userId)) {
            String peer = userId;
            reset();
            emit(l -> l.onLineBusy(peer));
            return;
        }
        startTimeout();
        // Only logged: no invitation goes out, and the peer's answer must come from
        // TRTCLocalCallServer, unlike the real call model, which signals the peer over IM.
        TRTCLocalCallServer.get().onOutgoingCall(userId, type, mRoomId);
    }

    @Override
    public void accept() {
        if (mState != STATE_INVITED) {
            return;
        }
        stopTimeout();
        mState = STATE_IN_CALL;
        mInRoom = true;
        peerInRoom();
    }

    @Override
    public void reject() {
        if (mState != STATE_INVITED) {
            return;
        }
        TRTCLocalCallServer.get().onLocalEnded(mPeerId, "reject");
        reset();
    }

    @Override
    public void hangup() {
        if (mState == STATE_IDLE) {
            return;
        }
        TRTCLocalCallServer.get().onLocalEnded(mPeerId, mState == STATE_CALLING ? "cancel" : mState == STATE_INVITED ? "reject" : "hangup");
        reset();
    }

    @Override
    public int getRoomId() {
        return mRoomId;
    }

    @Override
    public boolean isInRoom() {
        return mInRoom;
    }

    @Override
    public void setTagetUserId(String userId) {
        mTargetUserId = userId;
    }

    public String getTargetUserId() {
        return mTargetUserId;
    }

    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView) {
        // Only flags are set and an empty TextureView is attached; the real call model starts the
        // local camera preview here.
        mCameraOpen = true;
        mFrontCamera = isFrontCamera;
        attachSurface(txCloudVideoView);
    }

    @Override
    public void closeCamera() {
        // Only the flag is cleared; the real call model stops the local camera preview.
        mCameraOpen = false;
    }

    @Override
    public void switchCamera(boolean isFrontCamera) {
        // Only the wanted side is stored; no camera is switched, unlike the real call model.
        mFrontCamera = isFrontCamera;
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView txCloudVideoView) {
        // Only an empty TextureView is attached, so nothing is drawn; the real call model renders
        // the user's remote video into this view.
        attachSurface(txCloudVideoView);
    }

    /**
     * Does nothing here, while the real call model stops rendering that user's remote video.
     */
    @Override
    public void stopRemoteView(String userId) {
    }

    @Override
    public void setMicMute(boolean isMute) {
        // Only stored; no audio is captured, so nothing is muted, unlike the real call model,
        // which mutes the local microphone stream.
        mMicMute = isMute;
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
        // Only stored; the real call model switches the audio route between speaker and earpiece.
        mHandsFree = isHandsFree;
    }

    /** No video is decoded: the snapshot is a blank frame. */
    @Override
    public void snapshotVideo(String userId, TRTCCloudListener.TRTCSnapshotListener listener) {
        if (listener != null) {
            handler().post(() -> listener.onSnapshotComplete(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)));
        }
    }

    private static void attachSurface(TXCloudVideoView view) {
        if (view != null && view.getVideoView() == null) {
            view.addVideoView(new TextureView(view.getContext()));
        }
    }

    // ------------------------------------------------------------ driven by TRTCLocalCallServer

    void onInvited(String sponsor, int type, int roomId) {
        mState = STATE_INVITED;
        mPeerId = sponsor;
        mCallType = type;
        mRoomId = roomId;
        startTimeout();
        List<String> invitees = Collections.singletonList(TRTCLocalCallServer.get().selfId());
        emit(l -> l.onInvited(sponsor, invitees, false, type));
    }

    void onPeerAccepted() {
        if (mState != STATE_CALLING) {
            return;
        }
        stopTimeout();
        mState = STATE_IN_CALL;
        peerInRoom();
    }

    void onPeerRejected() {
        if (mState != STATE_CALLING) {
            return;
        }
        String peer = mPeerId;
        reset();
        emit(l -> l.onReject(peer));
    }

    void onPeerBusy() {
        if (mState != STATE_CALLING) {
            return;
        }
        String peer = mPeerId;
        reset();
        emit(l -> l.onLineBusy(peer));
    }

    void onPeerCancelled() {
        if (mState != STATE_INVITED) {
            return;
        }
        reset();
        emit(TRTCAVCallListener::onCallingCancel);
    }

    void onPeerHangup() {
        if (mState != STATE_IN_CALL) {
            return;
        }
        String peer = mPeerId;
        reset();
        emit(l -> l.onUserLeave(peer));
        emit(TRTCAVCallListener::onCallEnd);
    }

    void onRoomDismissed() {
        if (mState == STATE_IDLE) {
            return;
        }
        reset();
        emit(l -> l.onExitRoom(2));
    }

    void onServerError(int code, String msg) {
        emit(l -> l.onError(code, msg));
    }

    private void peerInRoom() {
        String peer = mPeerId;
        boolean video = mCallType == TYPE_VIDEO_CALL;
        emit(l -> l.onUserEnter(peer));
        emit(l -> l.onUserAudioAvailable(peer, true));
        emit(l -> l.onUserVideoAvailable(peer, video));
    }

    private void onTimeout() {
        if (mState == STATE_CALLING) {
            String peer = mPeerId;
            TRTCLocalCallServer.get().onLocalEnded(peer, "timeout");
            reset();
            emit(l -> l.onNoResp(peer));
        } else if (mState == STATE_INVITED) {
            reset();
            emit(TRTCAVCallListener::onCallingTimeout);
        }
    }

    private Handler handler() {
        if (mHandler.getLooper() != Looper.getMainLooper()) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    private void startTimeout() {
        mHandler.removeCallbacks(mTimeout);
        mHandler = handler();
        mHandler.postDelayed(mTimeout, TIMEOUT_MS);
    }

    private void stopTimeout() {
        mHandler.removeCallbacks(mTimeout);
    }

    void reset() {
        stopTimeout();
        mState = STATE_IDLE;
        mInRoom = false;
        mCameraOpen = false;
    }

    private interface Event {
        void send(TRTCAVCallListener l);
    }

    private void emit(Event e) {
        handler().post(() -> {
            for (TRTCAVCallListener l : mListeners) {
                e.send(l);
            }
        });
    }
}
