/*
 * Defines the parameter names used in request maps and JSON bodies, so every caller spells each
 * key the same way; each constant is the literal key string sent to the server.
 */
package com.calrifen.live.util.http;

/**
 *   请求参数
 */
public interface RequestField {
    String ROOM_ID = "roomId";
    String TO_USER_ID = "toUserId";
    String ENERGY = "energy";

    String GROUP_ID = "groupId";
    String USER_ID = "userId";
    String TYPE = "type";

    String PAGE = "page";

    String PASSWORD = "password";
    String VERIFY_CODE = "verifyCode";
    String ID = "id";
    String REPORT_USER_ID = "reportUserId";
    String CONTENT = "content";
    String PHONE = "phone";

    /**
     * HttpUtil.init's common-parameter hook adds this same "token" key by itself whenever a token
     * exists.
     */
    String TOKEN = "token";

    String TAG = "tag";


    String TIME_STAMP = "timeStamp";

    String SEX = "sex";
    String HEAD_PIC = "headPic";
    String NICK = "nick";
    String BIRTHDAY = "birthday";
    String SIGN = "sign";
    String NUM = "num";
    String GIFT_ID = "giftId";
    String UMENG_KEY = "umengKey";

    String LABEL_ID = "labelId";
    String LABEL = "label";
    String END_TIME = "endTime";
    String VALUE = "value";
    String PHOTO_LIST = "photoList";
    String DYNAMIC_ID = "dynamicId";
    String PARENT_ID = "parentId";
    String COMMENT_ID = "commentId";
    String CALL_ID = "callId";
    String CODE = "code";
}
