/*
 * Response whose payload maps string keys to ConversationUserInfo intimacy entries.
 */
package com.calrifen.live.entity.message;

import com.calrifen.live.util.http.base.BaseRespond;

import java.util.HashMap;

public class ConversationUserInfoRespond extends BaseRespond<HashMap<String,ConversationUserInfo>> {
}
