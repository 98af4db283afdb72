/*
 * Builds the call-flow requests (permission check, start, keep-alive notice, call info and end)
 * and the experience-coupon lookups, and posts them through HttpUtil, returning the Disposable it
 * gives back. Call endpoints take the current user's id from UserMananger and format it into the
 * path templates of the nested Url, which hides the empty Url inherited from BaseApi. The room or
 * call message id goes both into the path and into the JSON body as roomId. Only
 * getSelfUserExperienceCoupon checks for a missing user; the call methods read user.userId
 * directly and so need a logged-in user.
 */
package com.calrifen.live.util.http.api;

import com.calrifen.live.entity.chat.UserExperienceCouponEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.HttpUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.ResponseListenerWarpper;
import com.calrifen.live.util.http.base.BaseRespond;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

public class CallApi extends BaseApi {

    public static Disposable getCallInfo(String roomId, ResponseListener listener) {
        User user = UserMananger.getUser();
        JsonObject params = new JsonObject();
        params.addProperty("roomId", roomId);
        return HttpUtil.post(String.format(Url.GET_CALL_INFO_V2, user.userId, roomId), params.toString(), listener);
    }

    public static Disposable startCallChatV2(int callMsgId, long toUserId, int type, ResponseListener listener) {
        User user = UserMananger.getUser();
        JsonObject params = new JsonObject();
        params.addProperty("type", type);
        params.addProperty("toUserId", toUserId);
        params.addProperty("roomId", callMsgId);
        // With userId 42 and callMsgId 7 the path is /v2/imcall/call/42/7, and the body carries
        // the same 7 as roomId.
        return HttpUtil.post(String.format(Url.START_CALL_CHAT_V2, user.userId, callMsgId), params.toString(), listener);
    }

    public static Disposable callingNoticeV2(int callMsgId, ResponseListener listener) {
        User user = UserMananger.getUser();
        JsonObject params = new JsonObject();
        params.addProperty("roomId", callMsgId);
        return HttpUtil.post(String.format(Url.CALLING_NOTICE_V2, user.userId, callMsgId), params.toString(), listener);
    }

    public static Disposable endCallChat(int callMsgId, boolean isClickClose, boolean closeFromOtherSide, ResponseListener listener) {
        User user = UserMananger.getUser();
        JsonObject params = new JsonObject();
        params.addProperty("roomId", callMsgId);
        // endTime is in whole seconds, taken from BaseApi.getTimeStamp.
        params.addProperty("endTime", getTimeStamp());
        //isClickClose=1 由另一方关闭，isClickClose=2 主动关闭
        params.addProperty("isClickClose", isClickClose ? closeFromOtherSide ? 1 : 2 : 0);
        return HttpUtil.post(String.format(Url.END_CALL_CHAT_V2, user.userId, callMsgId), params.toString(), listener);
    }

    /**
     * 检测是否可以呼叫
     *
     * @param callType   通话类型
     * @param toUserId   对方id
     */
    public static Disposable checkCanCallUser(int callType, long toUserId, ResponseListener listener) {
        User user = UserMananger.getUser();
        JsonObject params = new JsonObject();
        params.addProperty("type", callType);
        params.addProperty("toUserId", toUserId);
        return HttpUtil.post(String.format(Url.CHECK_CAN_CALL_USER_v2, user.userId), params.toString(), listener);
    }

    /**
     * 获取用户的体验券信息
     */
    public static Disposable getUserExperienceCoupon(long useId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("userId", useId);
        // Unlike getSelfUserExperienceCoupon, this takes any user id and leaves the shared coupon
        // count untouched.
        return HttpUtil.post(Url.GET_USER_EXPERIENCE_COUPON, params.toString(), listener);
    }

    public static Disposable getAnchorUserAvatars(ResponseListener listener) {
        // Uses the HttpUtil.post overload that sends no request body.
        return HttpUtil.post(Url.GET_USER_EXPERIENCE_COUPON_AWARD_USER_AVATARS, listener);
    }

    public static Disposable getUserExperienceCouponAward(ResponseListener listener) {
        return HttpUtil.post(Url.GET_USER_EXPERIENCE_COUPON_AWARD, listener);
    }

    public static Disposable getSelfUserExperienceCoupon(ResponseListener listener) {
        User user = UserMananger.getUser();
        if (user == null) {
            // With no logged-in user no request is sent, so callers must handle a null Disposable.
            return null;
        }
        JsonObject params = new JsonObject();
        params.addProperty("userId", user.userId);
        return HttpUtil.post(Url.GET_USER_EXPERIENCE_COUPON, params.toString(), new ResponseListenerWarpper<UserExperienceCouponEntity>(listener) {
            @Override
            public void onResponse(BaseRespond<UserExperienceCouponEntity> baseRespond) {
                // The caller's listener sees the response first; the null check lets a null
                // listener still reach the count update below.
                if (mResponseListener != null) {
                    mResponseListener.onResponse(baseRespond);
                }
                // A response without data leaves UserMananger.sVideoExperienceCouponCount at its
                // previous value.
                if (baseRespond.data != null) {
                    UserMananger.sVideoExperienceCouponCount.postValue(baseRespond.data.videoExperienceCouponCount);
                }
            }
        });
    }

    /**
     * 后台请求相关URL
     */
    interface Url {
        //获取用户的体验券信息
        String GET_USER_EXPERIENCE_COUPON = "/v1/getUserExperienceCoupon";
        String GET_USER_EXPERIENCE_COUPON_AWARD_USER_AVATARS = "/v1/girl/getGirlImagesList";
        String GET_USER_EXPERIENCE_COUPON_AWARD = "/v1/award/registerAward";
        /**
         * %1$s takes the user id; templates with %2$d need an int call message id, while
         * GET_CALL_INFO_V2 uses %2$s for the string room id.
         */
        String CHECK_CAN_CALL_USER_v2 = "/v2/imcall/checkUserCall/%1$s";
        String START_CALL_CHAT_V2 = "/v2/imcall/call/%1$s/%2$d";
        String GET_CALL_INFO_V2 = "/v2/imcall/getcallmsg/%1$s/%2$s";
        String END_CALL_CHAT_V2 = "/v2/imcall/callend/%1$s/%2$d";
        String CALLING_NOTICE_V2 = "/v2/imcall/callcontinued/%1$s/%2$d";
    }
}
