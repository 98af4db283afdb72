/*
 * Group message body holding only a content string.
 */
package com.calrifen.live.entity.message;

public class GroupMessage {
    public String content;
}
