/* Stand-in for Tencent TRTC / LiteAV and the TUICalling demo classes (vendor A/V service + native code, not served): a plain in-process call model, no media. */
package com.tencent.liteav.model;

import com.tencent.imsdk.v2.V2TIMLocalServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The call signalling server and "the other side" of this device's calls. Tests (or a later replacement) use
 * inviteFrom / peerAccept / peerReject / peerBusy / peerCancel / peerHangup / dismissRoom / sendError; users
 * marked busy answer every call with onLineBusy. It records what this device did (log()).
 */
public final class TRTCLocalCallServer {
    private static final TRTCLocalCallServer INSTANCE = new TRTCLocalCallServer();

    public static TRTCLocalCallServer get() {
        return INSTANCE;
    }

    private final Set<String> mBusyUsers = new HashSet<>();
    private final List<String> mLog = new ArrayList<>();
    private int mNextRoomId = 10000;

    private TRTCAVCallImpl device() {
        return (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(null);
    }

    String selfId() {
        return V2TIMLocalServer.get().getLoginUser();
    }

    synchronized int newRoomId() {
        return ++mNextRoomId;
    }

    public synchronized void setBusy(String userId, boolean busy) {
        if (busy) {
            mBusyUsers.add(userId);
        } else {
            mBusyUsers.remove(userId);
        }
    }

    synchronized boolean isBusy(String userId) {
        return mBusyUsers.contains(userId);
    }

    synchronized void onOutgoingCall(String userId, int type, int roomId) {
        mLog.add("call " + userId + " type=" + type + " room=" + roomId);
    }

    synchronized void onLocalEnded(String peer, String how) {
        mLog.add(how + " " + peer);
    }

    /** What this device did, oldest first ("call u type=2 room=r", "cancel u", "reject u", "hangup u", "timeout u"). */
    public synchronized List<String> log() {
        return new ArrayList<>(mLog);
    }

    /** Another user calls this device. Returns false (the caller hears busy) when this device is in a call. */
    public boolean inviteFrom(String sponsor, int callType, int roomId) {
        TRTCAVCallImpl d = device();
        if (d.getCallState() != TRTCAVCallImpl.STATE_IDLE) {
            return false;
        }
        d.onInvited(sponsor, callType, roomId > 0 ? roomId : newRoomId());
        return true;
    }

    public void peerAccept() {
        device().onPeerAccepted();
    }

    public void peerReject() {
        device().onPeerRejected();
    }

    public void peerBusy() {
        device().onPeerBusy();
    }

    public void peerCancel() {
        device().onPeerCancelled();
    }

    public void peerHangup() {
        device().onPeerHangup();
    }

    /** The server closes the room (e.g. billing ended it). */
    public void dismissRoom() {
        device().onRoomDismissed();
    }

    public void sendError(int code, String msg) {
        device().onServerError(code, msg);
    }

    /** Forgets busy users and the log, and ends any call of this device without events (between tests). */
    public synchronized void reset() {
        mBusyUsers.clear();
        mLog.clear();
        device().reset();
    }
}
