/*
 * Holds only the intimacy value for one conversation partner.
 */
package com.calrifen.live.entity.message;

public class ConversationUserInfo {
    public double userIntimacy; //用户亲密度
}
