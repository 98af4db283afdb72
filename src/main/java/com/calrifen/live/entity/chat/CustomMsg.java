/*
 * Builds the envelope for custom IM messages: a numeric type, a payload already serialized to a
 * JSON string, version tags, and optionally the sender or a gift request id. Each static builder
 * serializes the payload with GsonUtil first, so data holds nested JSON text rather than an
 * object, and toJson then serializes the whole envelope again. The gift builder also logs the
 * message through toString, which leaves out the user field.
 */
package com.calrifen.live.entity.chat;

import com.calrifen.live.entity.login.ImUser;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.LogUtil;

/**
 * 自定义发送消息格式
 */
public class CustomMsg {
    /**
     * 消息类型
     */
    public int type;

    /**
     * 具体数据,json格式
     */
    public String data;

    public String appVersion;
    public int imVersion;

    /**
     * 发送这封信的人的个人基本信息
     */
    public ImUser user;

    public String giftRequestId;

    /**
     * No sender is attached here, so user stays null.
     */
    public static CustomMsg build(int type, Object data) {
        String json = GsonUtil.toJson(data);
        CustomMsg actionMsg = new CustomMsg();
        actionMsg.type = type;
        actionMsg.data = json;
        // Every builder stamps the same fixed appVersion string and imVersion 0, so all outgoing
        // messages carry identical version tags.
        actionMsg.appVersion = "1.5.21";
        actionMsg.imVersion = 0;
        return actionMsg;
    }

    public static CustomMsg build(int type, User user, Object data) {
        String json = GsonUtil.toJson(data);
        CustomMsg actionMsg = new CustomMsg();
        actionMsg.type = type;
        actionMsg.data = json;
        actionMsg.appVersion = "1.5.21";
        actionMsg.imVersion = 0;
        // Converts the login User into the ImUser type that the user field holds.
        actionMsg.user = ImUser.transform(user);
        return actionMsg;
    }

    /**
     * Like the plain builder but also records giftRequestId, so the request can be matched against
     * a GiveGiftResult carrying the same id.
     */
    public static CustomMsg buildGift(int type, Object data, String giftRequestId) {
        String json = GsonUtil.toJson(data);
        CustomMsg actionMsg = new CustomMsg();
        actionMsg.type = type;
        actionMsg.data = json;
        actionMsg.appVersion = "1.5.21";
        actionMsg.imVersion = 0;
        actionMsg.giftRequestId = giftRequestId;
        LogUtil.d("CustomMsg---", actionMsg.toString());
        return actionMsg;
    }

    public String toJson() {
        return GsonUtil.toJson(this);
    }

    @Override
    public String toString() {
        return "CustomMsg{" +
                "type=" + type +
                ", data='" + data + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", imVersion=" + imVersion +
                ", giftRequestId='" + giftRequestId + '\'' +
                '}';
    }
}
