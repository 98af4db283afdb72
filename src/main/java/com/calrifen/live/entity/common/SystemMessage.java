/*
 * Pairs a numeric message type with a string payload, like CustomMsg without the extra fields.
 */
package com.calrifen.live.entity.common;

/**
 * 系统消息
 */
public class SystemMessage {
    public int type;
    public String data;
}
