/*
 * Helpers around the Tencent IM SDK: checking conversation ids against fixed ids, deciding from
 * the current user whether chat is charged, parsing custom message payloads into SystemMessage,
 * and logging back into IM when the SDK reports a logout. Gift sending turns CustomMsg gift JSON
 * into a custom message, attaches the offline push info built by getGiftTIMOfflinePushInfo, and
 * sends it one-to-one. The class keeps no state of its own; the current user and IM signature are
 * read from UserMananger on each call.
 */
package com.calrifen.live.util;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.common.SystemMessage;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.http.api.UserApi;

import common.util.CommonUtil2;

public class ImManger {

    /**
     * Only the literal id "10002" passes, so this is a stricter subset of isSystemMessage.
     */
    public static boolean canSendMessage(String id) {
        return "10002".equals(id);
    }

    public static boolean isSystemMessage(String id) {
        return "10001".equals(id) || "10002".equals(id);
    }

    /**
     * Reads the current user on every call and returns true only when its sex field equals 1.
     */
    public static boolean isChatCharge() {
        User user = UserMananger.getUser();
        return user.sex == 1;
    }


    public static SystemMessage parseSystemMessage(V2TIMMessage v2TIMMessage) {
        // Any element type other than custom yields null, as do null or empty data and JSON that
        // fails to parse.
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {//自定义消息
            V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
            byte[] data = customElem.getData();
            if (data != null) {
                // The bytes are decoded with the platform default charset.
                String json = new String(data);
                if (StringUtils.isNotNull(json)) {
                    try {
                        SystemMessage systemMessage = GsonUtil.fromJson(json, SystemMessage.class);
                        return systemMessage;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    public static void checkOnlineStatus() {
        String imUserSig = UserMananger.getImUserSign();
        User user = UserMananger.getUser();
        String userId = null;
        if (user != null) {
            userId = String.valueOf(user.userId);
        }
        LogUtil.d("checkImLoginStatus", V2TIMManager.getInstance().getLoginStatus());
        LogUtil.d("checkImLoginStatus-userSig", imUserSig);
        LogUtil.d("checkImLoginStatus-userId", userId);

        // Only the logout status lets the method go on, so a session that is already logged in or
        // logging in is left alone.
        if (V2TIMManager.getInstance().getLoginStatus() !=
                V2TIMManager.V2TIM_STATUS_LOGOUT) return;


        // Both the signature and the user id must be present; with no user, userId stays null and
        // no login is attempted.
        if (StringUtils.isNotNull(imUserSig) && StringUtils.isNotNull(userId)) {
            //im 登录
            UserApi.imLogin(Long.valueOf(userId), imUserSig);
        }
    }

    //发送礼物
    public static void sendGiftMsg(GiftEntity giftEntity, Long toUserId) {
        // Delegates with a callback that ignores progress, success and errors, so callers get no
        // result.
        sendGiftMsg(giftEntity, toUserId, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(V2TIMMessage message) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public static void sendGiftMsg(GiftEntity giftEntity, Long toUserId, V2TIMSendCallback<V2TIMMessage> cb) {

        V2TIMOfflinePushInfo offlinePushInfo = getGiftTIMOfflinePushInfo(giftEntity);

        MessageInfo messageInfo =
                MessageInfoUtil.buildCustomMessage(
                        CustomMsg.buildGift(
                                100,
                                giftEntity,
                                giftEntity.giftRequestId
                        ).toJson());
        // The SDK message is taken out of the built MessageInfo.
        V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();
        // A null group id makes this a one-to-one message to toUserId, and passing false means it
        // is not restricted to online receivers, so the offline push info can apply.
        V2TIMManager.getMessageManager().sendMessage(
                v2TIMMessage,
                String.valueOf(toUserId),
                null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false, offlinePushInfo, cb);
    }

    public static V2TIMOfflinePushInfo getGiftTIMOfflinePushInfo(GiftEntity giftEntity) {
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("tuikit");
        // The push description joins the gift count and name, for example count 3 and name Rose
        // give "...3个[Rose]".
        v2TIMOfflinePushInfo.setDesc(CommonUtil2.b("送给了你").append(giftEntity.count).append("个[")
                .append(giftEntity.getName()).append("]").toString());
        return v2TIMOfflinePushInfo;
    }
}
