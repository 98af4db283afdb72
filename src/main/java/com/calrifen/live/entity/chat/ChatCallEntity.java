package com.calrifen.live.entity.chat;

/**
 * Holds both the call data from the message and local call state such as the start time and room
 * number.
 */
public class ChatCallEntity {
    // Model
    /**
     * 视频通话呼叫id(即房间key)
     */
    public String callId;
    /**
     * 1用户发起 2系统
     */
    public int callCode;
    /**
     * 系统通知时的附言
     */
    public String msg;
    /**
     * 补贴金额
     */
    public long userEnergy;
    /**
     * userId is the caller and toUserId is the callee of this call.
     */
    public long userId;
    public long toUserId;

    // Call State
    /**
     * 呼叫开始时间，单位毫秒
     */
    public long callStart;

    /**
     * 房间号
     */
    public int roomId;
}
