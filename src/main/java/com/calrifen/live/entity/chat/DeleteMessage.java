package com.calrifen.live.entity.chat;

/**
 * 获取更多消息的delet类型的实体
 */
public class DeleteMessage {
}
