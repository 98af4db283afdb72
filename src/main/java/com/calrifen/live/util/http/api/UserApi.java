/*
 * Static facade over the app's user, login, settings, gift and income HTTP endpoints, plus the
 * Tencent IM login and logout that follow from them. Each method builds a Gson JsonObject or
 * ordered map of parameters, hands it with a path from Url to HttpUtil, and returns the Disposable
 * so the caller can cancel the request. Login-style calls wrap the caller's listener in a
 * ResponseListenerWarpper whose override runs loginSuccess, which stores the User in UserMananger
 * and then calls imLogin. Profile-editing calls instead store the returned User with
 * UserMananger.setUser. imLogin, initImCall and logout drive the IM SDK and the shared
 * sImIsLoginSuccess flag, so the order is: HTTP login, then store user, then IM login, then
 * call-manager init.
 */
package com.calrifen.live.util.http.api;

import androidx.lifecycle.MutableLiveData;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.calrifen.live.entity.UserIdsEntity;
import com.calrifen.live.entity.common.FunctionEnableEntity;
import com.calrifen.live.entity.community.CommunityUserData;
import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.entity.usercenter.BatchFollowRequest;
import com.calrifen.live.entity.usercenter.UploadPicListRequest;
import com.calrifen.live.util.ChannelUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.MD5Util;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.HttpUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.ResponseListenerWarpper;
import com.calrifen.live.util.http.base.BaseRespond;
import com.calrifen.live.util.im.avcall.CustomAvCallManager;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 * 用户相关网络接口
 */
public class UserApi extends BaseApi {

    /**
     * Endpoint paths handed to HttpUtil as the first argument. Several paths are shared by more
     * than one method: LOGIN by login and loginOnPw, WX_LOGIN by wxLogin, codeLogin and
     * phoneOneKeyLogin, GET_SELF_USER_INFO by getSelfUserInfo and getUserInfo, and USER_EDIT_USER
     * by editUserInfo and editUserInfoAlbum. Renaming a path therefore changes every caller at
     * once.
     */
    public interface Url {

        /**
         * 发送短信地址
         */
        String SENDCODE = "/login/sendCode";

        /**
         * 注册或登录 地址
         */
        String LOGIN = "/login/login";

        /**
         * 登录或注册 修改用户信息
         */
        String LOGIN_EDIT_USER_MESSAGE = "/login/editUser";

        /**
         * 重置密码
         */
        String RESET_PASSWORD = "/login/resetPsd";

        /**
         * Used by register, which posts a signed body with an MD5 password and runs loginSuccess
         * on the result.
         */
        String REGIST = "/login/regist";

        String SET_LOGIN_MESSAGE = "/login/loginLog";
        /**
         * 初始化账号
         */
        String INIT_ACCOUNT = "/login/createUserAccount";

        /**
         * 第三方登录
         */
        String WX_LOGIN = "/login/otherLogin";

        /**
         * 获取推荐用户列表
         */
        String GET_LOGIN_RECOMMEND_LIST = "/login/recommendList";

        /**
         * 退出登录
         */
        String LOGIN_OUT = "/login/quit";

        /**
         * 根据token登录
         */
        String TOKEN_LOGIN = "/login/tokenLogin";

        /**
         * 获取用户个人信息
         */
        String GET_SELF_USER_INFO = "/user/userinfo";

        /**
         * 编辑用户个人信息
         */
        String USER_EDIT_USER = "/user/editUser";

        /**
         * 用户删除相册照片
         */
        String USER_DEL_PHOTO = "/user/delPhoto";

        /**
         * 用户修改个人问答
         */
        String USER_EDIT_USER_QA = "/user/editTips";

        /**
         * 用户删除个人问答
         */
        String USER_DELETE_USER_QA = "/user/delQuestion";

        /**
         * Used by getUserConfigList, whose body carries a single type field.
         */
        String GET_USER_INFO_CONFIG = "/user/userConfig";

        /**
         * 添加通讯录好友
         */
        String SET_RECOMMEND_PERSON = "/user/editInvite";

        /**
         * 获取通讯录好友
         */
        String GET_RECOMMEND_PERSON = "/user/infoInvite";

        /**
         * 查询用户是否关注了某人
         */
        String CHECK_IS_FOLLOW = "/user/checkFollow";

        /**
         * 更换头像 查询是否通过
         */
        String CHECK_IS_CHANGED_HEAD = "/user/checkUserHeadPic";

        /**
         * 关注好友
         */
        String FOLLOW_USER = "/Dynamic/follow";

        /**
         * 提交实名认证
         */
        String FACE_ATTESTATION = "/LiveAuthentication/faceAttestation";

        /**
         * 查询直播高端用户实名认证信息
         */
        String GET_LIVE_ATTESTATION_INFO = "/LiveAuthentication/liveAttestationInfo";

        /**
         * 直播高端用户实名认证
         */
        String EDIT_LIVE_ATTESTATION_INFO = "/LiveAuthentication/liveEditAttestation";

        /**
         * 查询直播金额设置
         */
        String GET_CHARGE_SETTING = "/UserSettings/chargeConfig";

        /**
         * 修改直播金额设置
         */
        String EDIT_CHARGE_SETTING = "/LiveAuthentication/editCharge";

        /**
         * 用户提交认证信息
         */
        String SAVE_ATTESTATION_INFO = "/user/userEditAttestation";

        /**
         * 提交实名认证人脸照片
         */
        String COMMIT_FACE_MAN_MADE = "/LiveAuthentication/editFacePic";

        /**
         * 查询用户认证信息
         */
        String GET_ATTESTATION_INFO = "/user/userAttestationInfo";

        /**
         * 删除密友
         */
        String SET_DEFRIEND = "/User/editDefriend";

        /**
         * 修改好友备注
         */
        String EDIT_FRIEND_NICK = "/User/editFriend";

        /**
         * 获取个人钱包中的余额
         */
        String GET_BALANCE = "/user/userWallet";

        /**
         * 获取官方配置设置
         */
        String GET_TASK_AWARD_CONFIG = "/UserSettings/taskConfig";

        /**
         * 获取用户的最新设置
         */
        String GET_SELF_SETTING = "/UserSettings/infoSettings";

        /**
         * 用户保存上报地理位置信息
         */
        String UPLOAD_POSITION = "/UserSettings/baiduMap";

        /**
         * 修改用户设置
         */
        String EDIT_USER_SETTING = "/UserSettings/editSettings";

        /**
         * Posted with no body by checkUserAttestation.
         */
        String CHECK_USER_ATTESTATION = "/LiveAuthentication/checkUserAttestation";

        String BIND_PHONE = "/UserSettings/bindPhone";

        /**
         * 获取视频聊天充值列表
         */
        String GET_VIDEO_CHAT_RECHARGE_LIST = "/v1/pay/account-list-4";

        String GET_SAY_HI_CONTENT = "/ChatGreet/sayHelloInfo";

        String CHECK_ACCOST_STATUS = "/ChatGreet/checkAccost";

        String SET_PUSH_DEVICE_ID = "/UserSettings/getDeviceId";

        /**
         * Posted with no body by callFakeVideoChat.
         */
        String CALL_FAKE_VIDEO_CHAT = "/v1/imcall/user-call";

        String GET_USER_CONTACT_INFO = "/Buy/checkBuyUserContact";

        String BUY_USER_CONTACT_INFO = "/Buy/buyContact";

        String GET_VISITOR_LIST = "/user/visitorList";

        String GET_CONTACTS_LIST = "/user/followList";

        String EDIT_CONTACT_INFO = "/User/editUserContact";

        String GET_CONTACT_INFO_STATUS = "/User/userContactInfo";

        String GET_CONSUMER_DETAILS = "/ConsumerDetails/detailsList";

        String GET_CONSUMER_PROFITLIST = "/ConsumerDetails/profitList";

        String GET_GIFT_LIST = "/Gift/giftList";

        String GET_IM_IMCOME_DETAILS = "/ConsumerDetails/profitImList";

        String GET_GIFT_IMCOME_DETAILS = "/ConsumerDetails/profitGiftList";

        String CHECK_RED_PAGER_STATUS = "/UserActivity/checkActivityInfo";

        String RECEIVE_RED_PAGER = "/UserActivity/receiveReward";


        /**
         * Same path as GET_INCOME_STATISTICS_DETAILS: getInComeDetail posts here with no body,
         * while getInComeStatistics adds a tag field.
         */
        String GET_INCOME_DETAIL = "/ConsumerDetails/countProfit";

        String GIFT_COUNT_LIST = "/Gift/giftNumConfig";

        String ONE_KEY_ACCOST = "/ChatGreet/userAccost";

        String GET_ACCOST_LIST = "/ChatGreet/accostList";

        String REPORT_VIDEO_CHAT = "/Report/oneKeyReport";

        String GIVE_GIFT = "/Gift/giveGift";

        String GET_INCOME_STATISTICS_DETAILS = "/ConsumerDetails/countProfit";

        String GET_INCOME_GATHER = "/ConsumerDetails/countMonthProfit";

        String SIGN_IN = "/v1/sign/signing";

        String CHECK_NEW_USER_AWARD = "/UserActivity/receiveKeepReward";

        String IS_REGISTER_DAY = "/v1/user/isRegisteredDay";

        String GET_SIGN_IN_STATUS = "/v1/sign/check-sign";

        String SIGN_IN_LIST = "/v1/sign/get-sign-list";

        String GET_ABOUT_ME_ANCHOR_LIST = "/v1/girl/getAndPush";

        String GET_ABOUT_ME_ANCHOR_DIALOG_LIST = "/v1/pushList/getPushUserList";

        String GET_PUSH_ANCHOR_LIST = "/v1/girl/getPushData";

        String GET_GIFT_ANIM_RESOURCE_INFO = "UserSettings/downResources";

        String CHECK_APP_UPDATE = "/VersionUpgrade/updateChannel";

        String GET_INTIMACY_STAGES = "/Intimacy/intimacyInfo";

        String GET_INTIMACY_MAP = "/Intimacy/intimacyList";

        /**
         * Used by getFunctionEnable, whose response is written to
         * UserMananger.sFunctionEnableSetting instead of going to a caller listener.
         */
        String GET_FUNCTIONS_ENABLE = "/UserSettings/appAudit";

        String GET_USER_LIKE_TAG = "/login/labelList";

        String SET_USER_LIKE_TAG = "/login/userLabel";

        String GET_AREA_INFO = "user/region";

        String GET_USER_DISPOSE = "user/userDispose";

        String USER_EDIT_USER_V2 = "/User/editUserDispose";

        String GET_USER_SETTING = "/UserSettings/userPermissions";

        /**
         * Used by batchFollowUsers, which passes a BatchFollowRequest object instead of a JSON
         * string.
         */
        String BATCH_FOLLOW_USERS = "/Follow/batchFollow";

        String GET_USER_INTIMACY = "/Intimacy/getOneIntimacy";

        String BLACK_LIST = "/User/blackList";

        /**
         * Used by searchUser through HttpUtil.postList, with FindUserEntity as the list element
         * type.
         */
        String SEARCH_USER = "/Search/searchList";

        String LOG_OFF_CHECK_IDETIFY_CODE = "/Logout/checkCodes";

        String LOG_OFF_CHECK_PASSWORD = "/Logout/checkPassword";

        String LOG_OFF_RESET = "/Logout/removeLogout";
    }


    /**
     * IM login flag, initially false. imLogin sets it to true with postValue, so it can be set
     * from the IM SDK callback thread. Observers then receive the value on the main thread.
     */
    public static final MutableLiveData<Boolean> sImIsLoginSuccess = new MutableLiveData<>(false);

    /**
     * Shared wrapper with no inner listener. On every response it stores respond.data as the
     * current user and passes it to uploadImInfo, so any request given this listener replaces the
     * cached user.
     */
    public static ResponseListenerWarpper mUserInfoUpdateListener = new ResponseListenerWarpper<User>() {
        @Override
        public void onResponse(BaseRespond<User> respond) {
            super.onResponse(respond);
            UserMananger.setUser(respond.data);
            uploadImInfo(respond.data);
        }
    };

    /**
     * Requests a verification code over GET with query parameters. A LinkedHashMap keeps phone and
     * type in insertion order, so generateSign always sees them as phone then type. Capacity 3
     * matches the three entries, sign included.
     */
    public static Disposable sendCode(String phone,int type, ResponseListener listener) {
        //请求签名
        LinkedHashMap<String, Object> params = new LinkedHashMap<>(3);
        params.put("phone", phone);
        params.put("type",type);
        // The signature is computed over the map before sign itself is inserted, so sign is never
        // part of its own input. Moving this put earlier would change the signed content.
        params.put("sign", generateSign(params.entrySet()));
        return HttpUtil.get(Url.SENDCODE, params, listener);
    }

    /**
     * Registration. The password is MD5-hashed before sending, and timeStamp comes from
     * getTimeStamp. On response, the override calls super.onResponse first and then loginSuccess,
     * so user storage and IM login happen after the wrapper's own handling.
     */
    public static Disposable register(String phone, String password, String codes, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("phone", phone);
        p.addProperty("password", MD5Util.getMD5(password));
        p.addProperty("verifyCode", codes);
        p.addProperty("timeStamp", getTimeStamp());
        // Gson JsonObject keeps insertion order, so the sign is computed over phone, password,
        // verifyCode and timeStamp in exactly that order. Reordering the addProperty calls changes
        // the signature input.
        p.addProperty("sign", BaseApi.generateSign(p.entrySet()));
        return HttpUtil.post(Url.REGIST, p.toString(), new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                loginSuccess(respond.data);
            }
        });
    }

    /**
     * Shared success step for every login path. It returns silently when the user is null or
     * getUserStatus() is anything other than 1. For example, status 0 leaves UserMananger
     * untouched and never starts IM login, even though the caller's listener has still received
     * the response.
     */
    public static void loginSuccess(User user) {
        if (user == null || user.getUserStatus() != 1) {
            return;
        }

        UserMananger.login(user);
        // The IM login needs the signature the server returned with this user. The long id is
        // turned into a String inside imLogin.
        imLogin(user.getUserId(),user.getImUserSig());
    }

    /**
     * Parameterless endpoints such as this one use the two-argument HttpUtil.post overload and
     * send no body at all.
     */
    public static Disposable getBlackList(ResponseListener listener) {
        return HttpUtil.post(Url.BLACK_LIST, listener);
    }

    public static Disposable isRegisterDay(ResponseListener listener) {
        return HttpUtil.post(Url.IS_REGISTER_DAY, listener);
    }

    public static Disposable getSignInStatus(ResponseListener listener) {
        return HttpUtil.post(Url.GET_SIGN_IN_STATUS, listener);
    }

    public static Disposable getSignList(ResponseListener listener) {
        return HttpUtil.post(Url.SIGN_IN_LIST, listener);
    }

    public static Disposable getAttestationInfo(ResponseListener listener){
        return HttpUtil.post(Url.GET_ATTESTATION_INFO,listener);
    }

    /**
     * Submits identity data. The two picture fields are added only when StringUtils.isNotNull
     * passes, so a missing picture is sent as an absent key rather than as an empty or null value.
     */
    public static Disposable saveAttestationInfo(String userName,String identityNum,String imgFace,String handIdentityPic,ResponseListener listener){
        JsonObject p = new JsonObject();
        p.addProperty("userName",userName);
        p.addProperty("identityNum",identityNum);
        if(StringUtils.isNotNull(imgFace)) {
            p.addProperty("handIdentityPic", imgFace);
        }
        if(StringUtils.isNotNull(handIdentityPic)){
            p.addProperty("identityPicFan",handIdentityPic);
        }
        return HttpUtil.post(Url.SAVE_ATTESTATION_INFO,p.toString(),listener);
    }

    /**
     * Posted with no body. Any sign-in status checks are separate calls (getSignInStatus,
     * getSignList).
     */
    public static Disposable signIn(ResponseListener listener) {
        return HttpUtil.post(Url.SIGN_IN, listener);
    }

    public static Disposable commitFaceToMadeMan(String imgFace,ResponseListener listener){
        JsonObject p = new JsonObject();
        p.addProperty("imgFace", imgFace);
        return HttpUtil.post(Url.COMMIT_FACE_MAN_MADE, p.toString(), listener);
    }

    public static Disposable faceAttestation(String imgFace, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("imgFace", imgFace);
        return HttpUtil.post(Url.FACE_ATTESTATION, p.toString(), listener);
    }

     public static Disposable getAboutMeAnchorList(ResponseListener listener){
       return HttpUtil.post(Url.GET_ABOUT_ME_ANCHOR_LIST,listener);

     }

    /**
     * Uses postList with CommunityUserData.class, so HttpUtil receives the JsonObject itself plus
     * the element type for the returned list, not a serialized string.
     */
    public static Disposable getAboutMeAnchorDialogList(int page, ResponseListener listener){
        JsonObject p = new JsonObject();
        p.addProperty("page",page);
        return HttpUtil.postList(Url.GET_ABOUT_ME_ANCHOR_DIALOG_LIST,p,listener, CommunityUserData.class);
    }

    public static Disposable getPushAnchorList(int page, ResponseListener listener){
        JsonObject p = new JsonObject();
        p.addProperty("type",page);
        return HttpUtil.post(Url.GET_PUSH_ANCHOR_LIST,p.toString(),listener);
    }

    public static Disposable callFakeVideoChat(ResponseListener listener){
        return HttpUtil.post(Url.CALL_FAKE_VIDEO_CHAT,listener);
    }

    public static Disposable getLoginRecommendList(ResponseListener listener) {
        return HttpUtil.post(Url.GET_LOGIN_RECOMMEND_LIST, listener);
    }

    public static Disposable checkNewUserAward(ResponseListener listener) {
        return HttpUtil.post(Url.CHECK_NEW_USER_AWARD, listener);
    }

    /**
     * The type argument is sent under the key tag. The path is the same as getInComeDetail, which
     * differs only by having no body.
     */
    public static Disposable getInComeStatistics(int type, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("tag", type);
        return HttpUtil.post(Url.GET_INCOME_STATISTICS_DETAILS, p.toString(), listener);
    }

    public static Disposable getIncomeGather(ResponseListener listener) {
        return HttpUtil.post(Url.GET_INCOME_GATHER, listener);
    }

    public static Disposable getInComeDetail(ResponseListener listener) {
        return HttpUtil.post(Url.GET_INCOME_DETAIL, listener);
    }

    public static Disposable getGiftCountList(ResponseListener listener) {
        return HttpUtil.post(Url.GIFT_COUNT_LIST,listener);
    }

    public static Disposable getVideoChatRechargeList(ResponseListener listener) {
        return HttpUtil.post(Url.GET_VIDEO_CHAT_RECHARGE_LIST, listener);
    }

    public static Disposable getImInComeDetails(ResponseListener listener) {
        return HttpUtil.post(Url.GET_IM_IMCOME_DETAILS, listener);
    }

    /**
     * Passes the entity object itself to the HttpUtil.post overload that takes a request object,
     * instead of building a JsonObject here.
     */
    public static Disposable oneKeyAccost(UserIdsEntity idsEntity, ResponseListener listener) {
        return HttpUtil.post(Url.ONE_KEY_ACCOST, idsEntity, listener);
    }

    public static Disposable getAccostList(ResponseListener listener) {
        return HttpUtil.post(Url.GET_ACCOST_LIST, listener);
    }

    public static Disposable GetSayHiContent(ResponseListener listener) {
        return HttpUtil.post(Url.GET_SAY_HI_CONTENT, listener);
    }

    public static Disposable checkAccostStatus(ResponseListener listener) {
        return HttpUtil.post(Url.CHECK_ACCOST_STATUS, listener);
    }

    public static Disposable checkRedPagerStatus(ResponseListener listener) {
        return HttpUtil.post(Url.CHECK_RED_PAGER_STATUS, listener);
    }

    public static Disposable getContactInfoStatus(ResponseListener listener) {
        return HttpUtil.post(Url.GET_CONTACT_INFO_STATUS, listener);
    }

    public static Disposable receiveRedPager(ResponseListener listener) {
        return HttpUtil.post(Url.RECEIVE_RED_PAGER, listener);
    }

    /**
     * toUserId is a boxed Long. Gson's addProperty writes a JSON null if it is null, so the
     * request is still sent with "toUserId": null.
     */
    public static Disposable buyUserConcactInfo(Long toUserId, int payType, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("toUserId", toUserId);
        p.addProperty("type", payType);
        return HttpUtil.post(Url.BUY_USER_CONTACT_INFO, p.toString(), listener);
    }

    public static Disposable getContactsList(int type, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        return HttpUtil.post(Url.GET_CONTACTS_LIST, p.toString(), listener);
    }

    public static Disposable getUserConcactInfo(Long toUserId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("toUserId", toUserId);
        return HttpUtil.post(Url.GET_USER_CONTACT_INFO, p.toString(), listener);
    }

    /**
     * The caller builds the whole body; it is serialized as-is with no fields added here.
     */
    public static Disposable editUserContactInfo(JsonObject p, ResponseListener listener) {

        return HttpUtil.post(Url.EDIT_CONTACT_INFO, p.toString(), listener);
    }

    /**
     * 注册或登录
     *
     * @param phone        手机号
     * @param codes        验证码
     * @param listener     请求结果回调接口
     */
    public static Disposable login(String phone, String codes, ResponseListener listener) {
        // Verification-code login on the same LOGIN path as loginOnPw; this variant sends
        // verifyCode and no password. The sign covers phone, verifyCode and timeStamp in that
        // order.
        JsonObject p = new JsonObject();
        p.addProperty("phone", phone);
        p.addProperty("verifyCode", codes);
        p.addProperty("timeStamp", getTimeStamp());
        p.addProperty("sign", BaseApi.generateSign(p.entrySet()));
        return HttpUtil.post(Url.LOGIN, p.toString(), new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                // Runs after super.onResponse. A user whose status is not 1 is not stored and
                // triggers no IM login.
                loginSuccess(respond.data);

            }
        });
    }

    /**
     * birthday must be non-null because getTime() is called on it. The value is converted from
     * milliseconds to whole seconds by integer division; for example, 1000000000999 ms becomes
     * 1000000000.
     */
    public static Disposable loginEditUserMessage(String nickName, String headPic, int sex, Date birthday, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("headPic", headPic);
        p.addProperty("nick", nickName);
        p.addProperty("birthday", birthday.getTime() / 1000);
        p.addProperty("sex", sex);
        return HttpUtil.post(Url.LOGIN_EDIT_USER_MESSAGE, p.toString(), listener);
    }

    /**
     * Password login on the same path as login. The MD5 digest of the password replaces
     * verifyCode, and the sign covers phone, password and timeStamp.
     */
    public static Disposable loginOnPw(String phone, String passwords, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("phone", phone);
        p.addProperty("password", MD5Util.getMD5(passwords));
        p.addProperty("timeStamp", getTimeStamp());
        p.addProperty("sign", BaseApi.generateSign(p.entrySet()));
        return HttpUtil.post(Url.LOGIN, p.toString(), new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                loginSuccess(respond.data);
            }
        });
    }

    /**
     * Signed like the login calls, but without a timeStamp field, so the sign covers only phone,
     * the MD5 password and verifyCode.
     */
    public static Disposable resetPassword(String phone, String passwords, String codes, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("phone", phone);
        p.addProperty("password", MD5Util.getMD5(passwords));
        p.addProperty("verifyCode", codes);
        p.addProperty("sign", BaseApi.generateSign(p.entrySet()));
        return HttpUtil.post(Url.RESET_PASSWORD, p.toString(), listener);
    }

    /**
     * 初始化账号
     */
    public static Disposable initAccount(int sex, ResponseListener listener) {
        // Stores and forwards the returned user only when data is non-null. Unlike the login calls
        // it does not run loginSuccess, so no IM login happens here.
        JsonObject p = new JsonObject();
        p.addProperty("sex", sex);
        return HttpUtil.post(Url.INIT_ACCOUNT, p.toString(), new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                User user = respond.getData();
                if (user != null) {
                    UserMananger.setUser(user);
                    uploadImInfo(user);
                }
            }
        });
    }

    /**
     * wxLogin, codeLogin and phoneOneKeyLogin all post to WX_LOGIN and differ only in the fixed
     * type value (2, 5 and 4) and their extra fields. None of these bodies is signed.
     */
    public static Disposable wxLogin(String code, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("code", code);
        p.addProperty("type", 2);
        return HttpUtil.post(Url.WX_LOGIN, p.toString(), new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                loginSuccess(respond.data);

            }
        });

    }

    /**
     * Adds phone next to code, with type 5. Success handling is the same loginSuccess path as the
     * other login calls.
     */
    public static Disposable codeLogin(String code, String phone, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("code", code);
        p.addProperty("type", 5);
        p.addProperty("phone", phone);
        return HttpUtil.post(Url.WX_LOGIN, p.toString(), new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                loginSuccess(respond.data);
            }
        });
    }

    //一键登录获取手机号码
    public static Disposable phoneOneKeyLogin(String code, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("code", code);
        p.addProperty("type", 4);
        p.addProperty("umengKey", "YOUR_UMENG_APP_KEY");
        return HttpUtil.post(Url.WX_LOGIN, p.toString(), new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                loginSuccess(respond.data);

            }
        });
    }


    /**
     * 退出登录
     */
    public static Disposable loginOut(ResponseListener listener) {
        //退出登录
        Disposable result = HttpUtil.post(Url.LOGIN_OUT, new ResponseListenerWarpper<Object>(listener) {
            // Both overrides only delegate to super. The IM logout below is called right after the
            // request is started, not from these callbacks, so local logout happens whatever the
            // server answers.
            @Override
            public void onResponse(BaseRespond<Object> respond) {
                super.onResponse(respond);
            }

            @Override
            public void onError(BaseRespond<Object> respond) {
                super.onError(respond);
            }
        });
        //退出IM
        logout();

        return result;
    }

    /**
     * IM and local logout. TUIKitImpl.logout is asynchronous, so clearing conversations and
     * uninitializing the AV call manager happen only in onSuccess. onError does nothing, which
     * leaves both in place if the SDK logout fails.
     */
    public static void logout() {
        LogUtil.d("Tencent-Im", "logout");
         //TUIKit接口登出
        TUIKitImpl.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                //清空历史会话
                ConversationManagerKit.getInstance().destroyConversation();
                //清空通话对象
                CustomAvCallManager.AVCallManagerHolder.avCallManager.unInit();
                LogUtil.d("Tencent-Im", "logout-success");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });

        // Runs synchronously, right after the TUIKit logout is started. The cached user is
        // therefore gone before the onSuccess cleanup above has run.
        UserMananger.clear();

    }

    /**
     * token快捷登录
     */
    public static Disposable tokenLogin(String token, ResponseListener listener) {
        // Token-based login. Besides loginSuccess's own status check, the user must also report
        // isInit(). An uninitialized account is neither stored nor logged into IM; the caller only
        // gets the response.
        JsonObject p = new JsonObject();
        p.addProperty("token", token);
        return HttpUtil.post(Url.TOKEN_LOGIN, p.toString(), new ResponseListenerWarpper<User>(listener) {

            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                User user = respond.data;
                if (user != null && user.isInit()) {
                    loginSuccess(respond.data);
                }
            }

        });
    }

    public static Disposable getSelfUserInfo(ResponseListener listener) {

        // Refreshes the current user. A response with null data leaves the cached user unchanged;
        // otherwise it is replaced and passed on to uploadImInfo.
        return HttpUtil.post(Url.GET_SELF_USER_INFO, new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                User user = respond.getData();
                if (user != null) {
                    UserMananger.setUser(user);
                    uploadImInfo(user);
                }
            }
        });
    }

    /**
     * Fire-and-forget refresh. The Disposable from getSelfUserInfo is dropped, so this request
     * cannot be cancelled by the caller.
     */
    public static void refreshUserInfoFromRemote() {
        // 用户信息由 getSelfUserInfo 内部保存，这里无需处理结果
        getSelfUserInfo(new ResponseListener<User>() {
            @Override
            public void onResponse(BaseRespond<User> respond) {
            }
        });
    }

    /**
     * 编辑用户信息
     */
    public static Disposable editUserInfo(JsonObject params, ResponseListener listener) {

        // The caller-built params body is sent unchanged. A non-null returned User replaces the
        // cached one, the same pattern as getSelfUserInfo.
        return HttpUtil.post(Url.USER_EDIT_USER, params.toString(), new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                User user = respond.getData();
                if (user != null) {
                    UserMananger.setUser(user);
                    uploadImInfo(user);
                }
            }
        });

    }

    public static Disposable editUserInfoAlbum(UploadPicListRequest picList, ResponseListener listener) {

        // Same USER_EDIT_USER path as editUserInfo, but it sends an UploadPicListRequest object
        // through the object overload of HttpUtil.post.
        return HttpUtil.post(Url.USER_EDIT_USER, picList, new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                User user = respond.getData();
                if (user != null) {
                    UserMananger.setUser(user);
                    uploadImInfo(user);
                }
            }
        });

    }

    public static Disposable deletePhoto(long imgId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("picId", imgId);
        // The argument imgId is sent under the key picId. The server's updated User replaces the
        // cached one, so the local album reflects the deletion only after this response arrives.
        return HttpUtil.post(Url.USER_DEL_PHOTO, p.toString(), new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                User user = respond.getData();
                if (user != null) {
                    UserMananger.setUser(user);
                    uploadImInfo(user);
                }
            }
        });

    }

    /**
     * Sends content plus labelId. The returned User replaces the cached one when it is non-null.
     */
    public static Disposable editUserQA(String content, int labelId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("content", content);
        p.addProperty("labelId", labelId);
        return HttpUtil.post(Url.USER_EDIT_USER_QA, p.toString(), new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                User user = respond.getData();
                if (user != null) {
                    UserMananger.setUser(user);
                    uploadImInfo(user);
                }
            }
        });

    }

    /**
     * Identifies the answer to remove only by labelId. The cached user is refreshed from the
     * response in the same way.
     */
    public static Disposable deleteUserQa(int labId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("labelId", labId);
        return HttpUtil.post(Url.USER_DELETE_USER_QA, p.toString(), new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                User user = respond.getData();
                if (user != null) {
                    UserMananger.setUser(user);
                    uploadImInfo(user);
                }
            }
        });
    }

    /**
     * Same path as getSelfUserInfo, plus a userId. The response is passed straight to the caller
     * and never stored, so looking up another user does not overwrite the cached current user.
     */
    public static Disposable getUserInfo(long userId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        return HttpUtil.post(Url.GET_SELF_USER_INFO, p.toString(), listener);

    }

    public static Disposable setRecommendPerson(String phone, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("phone", phone);
        return HttpUtil.post(Url.SET_RECOMMEND_PERSON, p.toString(), listener);

    }

    public static Disposable getRecommendPerson(ResponseListener listener) {
        return HttpUtil.post(Url.GET_RECOMMEND_PERSON, listener);

    }


    /**
     * userId is a String here, so Gson writes it as a JSON string. Most other methods send ids as
     * JSON numbers.
     */
    public static Disposable checkIsFollow(String userId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        return HttpUtil.post(Url.CHECK_IS_FOLLOW, p.toString(), listener);

    }

    public static Disposable checkIsChangedHead(ResponseListener listener) {
        return HttpUtil.post(Url.CHECK_IS_CHANGED_HEAD, listener);

    }

    /**
     * The argument is sent under the key followUserId. This call uses FOLLOW_USER, a different
     * path from batchFollowUsers.
     */
    public static Disposable followUser(long userId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("followUserId", userId);
        return HttpUtil.post(Url.FOLLOW_USER, p.toString(), listener);
    }

    public static Disposable getLiveAttestationInfo(ResponseListener listener) {
        return HttpUtil.post(Url.GET_LIVE_ATTESTATION_INFO, listener);
    }

    /**
     * The front and back ID pictures are optional and are omitted when isNotNull fails. faceImg is
     * always added; Gson writes a JSON null if it is null.
     */
    public static Disposable editLiveAttestationInfo(String userName, String idCard, String cardFront, String cardBack, String faceImg, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("userName", userName);
        p.addProperty("identityNum", idCard);
        if (StringUtils.isNotNull(cardFront))
            p.addProperty("identityPicFront", cardFront);
        if (StringUtils.isNotNull(cardBack))
            p.addProperty("identityPicFan", cardBack);
        p.addProperty("handIdentityPic", faceImg);

        return HttpUtil.post(Url.EDIT_LIVE_ATTESTATION_INFO, p.toString(), listener);
    }

    public static Disposable getChargeSettingInfo(ResponseListener listener) {
        return HttpUtil.post(Url.GET_CHARGE_SETTING, listener);

    }

    /**
     * Sends both a type and a chargeId. The read side, getChargeSettingInfo, uses a different path
     * (GET_CHARGE_SETTING).
     */
    public static Disposable editChargeSetting(int moneyType, long chargeId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("type", moneyType);
        p.addProperty("chargeId", chargeId);
        return HttpUtil.post(Url.EDIT_CHARGE_SETTING, p.toString(), listener);

    }


    public static Disposable checkUserAttestation(ResponseListener listener) {
        return HttpUtil.post(Url.CHECK_USER_ATTESTATION, listener);
    }


    /**
     * toUserId-style boxed Long sent as userId. A null value becomes a JSON null rather than an
     * exception.
     */
    public static Disposable setDeFriend(Long userId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        return HttpUtil.post(Url.SET_DEFRIEND, p.toString(), listener);
    }


    /**
     * Sends the new note as friendNick alongside the numeric userId of the friend being renamed.
     */
    public static Disposable editFriendNick(String nickName, long userId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("friendNick", nickName);
        p.addProperty("userId", userId);
        return HttpUtil.post(Url.EDIT_FRIEND_NICK, p.toString(), listener);
    }

    public static Disposable getBalance(ResponseListener listener) {
        return HttpUtil.post(Url.GET_BALANCE, listener);
    }

    /**
     * The key argument is sent as type. The response is returned to the caller without being
     * cached here.
     */
    public static Disposable getTaskAwardConfig(int key, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("type", key);
        return HttpUtil.post(Url.GET_TASK_AWARD_CONFIG, p.toString(), listener);
    }

    public static Disposable getSelfSetting(ResponseListener listener) {
        return HttpUtil.post(Url.GET_SELF_SETTING, listener);
    }

    /**
     * lat and lng are sent as JSON numbers with full double precision. No rounding or range check
     * is done.
     */
    public static Disposable upLoadPosition(double lat, double lng, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", lat);
        p.addProperty("lng", lng);
        return HttpUtil.post(Url.UPLOAD_POSITION, p.toString(), listener);
    }

    /**
     * Generic setting write: the setting is chosen by the type integer, and value is its new
     * integer value.
     */
    public static Disposable editSetting(int key, int value, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("type", key);
        p.addProperty("value", value);
        return HttpUtil.post(Url.EDIT_USER_SETTING, p.toString(), listener);

    }

    /**
     * The password is MD5-hashed the same way as in loginOnPw and resetPassword. Unlike those, the
     * body carries no sign or timeStamp.
     */
    public static Disposable bindPhone(String phone, String code, String pw, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("verifyCode", code);
        p.addProperty("phone", phone);
        p.addProperty("password", MD5Util.getMD5(pw));
        return HttpUtil.post(Url.BIND_PHONE, p.toString(), listener);

    }

    public static Disposable getGiftAnimResource(ResponseListener listener) {
        return HttpUtil.post(Url.GET_GIFT_ANIM_RESOURCE_INFO, listener);
    }

    /**
     * The deviceId argument is sent under the key channelId.
     */
    public static Disposable setPushDeivceId(String deviceId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("channelId", deviceId);
        return HttpUtil.post(Url.SET_PUSH_DEVICE_ID, p.toString(), listener);
    }

    /**
     * Sends the reported user's id and an image URL string. The URL is not checked here.
     */
    public static Disposable reportVideoChat(long userId, String imgUrl, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("reportUserId", userId);
        p.addProperty("img", imgUrl);
        return HttpUtil.post(Url.REPORT_VIDEO_CHAT, p.toString(), listener);

    }

    /**
     * imGiveGift and topicGiveGift share GIVE_GIFT. This one sends type 2 and no dynamicId;
     * topicGiveGift sends type 1 plus dynamicId. The server tells the two apart only by these
     * fields.
     */
    public static Disposable imGiveGift(long giftId, long energy, long toId, int num, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("toUserId", toId);
        p.addProperty("giftId", giftId);
        p.addProperty("energy", energy);
        p.addProperty("num", num);
        p.addProperty("type", 2);
        return HttpUtil.post(Url.GIVE_GIFT, p.toString(), listener);
    }

    /**
     * The same fields as imGiveGift, plus dynamicId; type is fixed at 1.
     */
    public static Disposable topicGiveGift(long giftId, long energy, long toId, int num, long dynamicId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("toUserId", toId);
        p.addProperty("giftId", giftId);
        p.addProperty("energy", energy);
        p.addProperty("num", num);
        p.addProperty("type", 1);
        p.addProperty("dynamicId", dynamicId);
        return HttpUtil.post(Url.GIVE_GIFT, p.toString(), listener);
    }

    public static Disposable getGiftList(ResponseListener listener) {
        return HttpUtil.post(Url.GET_GIFT_LIST, listener);
    }

    /**
     * The request object is passed unchanged to the object overload of HttpUtil.post.
     */
    public static Disposable batchFollowUsers(BatchFollowRequest request, ResponseListener listener) {
        return HttpUtil.post(Url.BATCH_FOLLOW_USERS, request, listener);
    }

    /**
     * toUserId is a nullable Long and becomes a JSON null if absent. getUserIntimacy sends the
     * same key from a primitive long to a different path.
     */
    public static Disposable getIntimacyStages(Long toUserId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("toUserId", toUserId);
        return HttpUtil.post(Url.GET_INTIMACY_STAGES, p.toString(), listener);
    }

    public static Disposable getUserIntimacy(long userId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("toUserId",userId);
        return HttpUtil.post(Url.GET_USER_INTIMACY,p.toString(),listener);
    }

    /**
     * Takes no caller listener; the result is written only to UserMananger.sFunctionEnableSetting.
     * LiveData.setValue must run on the main thread, so this relies on HttpUtil calling onResponse
     * there. Null data keeps the previous setting.
     */
    public static Disposable getFunctionEnable() {
        return HttpUtil.post(Url.GET_FUNCTIONS_ENABLE,new ResponseListener<FunctionEnableEntity>(){
            @Override
            public void onResponse(BaseRespond<FunctionEnableEntity> respond) {
                FunctionEnableEntity data = respond.getData();
                if(data != null){
                    UserMananger.sFunctionEnableSetting.setValue(data);
                }
            }
        });
    }

    public static Disposable getUserLikeTagList(ResponseListener listener){
        return HttpUtil.post(Url.GET_USER_LIKE_TAG,listener);
    }

    /**
     * tags is a single pre-joined string sent under label. Any splitting or joining format is up
     * to the caller.
     */
    public static Disposable setUserLikeTags(String tags, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("label", tags);
        return HttpUtil.post(Url.SET_USER_LIKE_TAG, p.toString(), listener);
    }

    /**
     * deviceType and versionCode are fixed literals. Only channelType varies, and it is read from
     * ChannelUtil on each call.
     */
    public static Disposable checkUpdateApp(ResponseListener listener){
        JsonObject p = new JsonObject();
        String channel = ChannelUtil.getChannelType();
        p.addProperty("deviceType",1);
        p.addProperty("channelType",channel);
        p.addProperty("versionCode",53);
        return HttpUtil.post(Url.CHECK_APP_UPDATE, p.toString(), listener);
    }

    public static Disposable getUserConfigList(int type, ResponseListener listener){
        JsonObject p = new JsonObject();
        p.addProperty("type",type);
        return HttpUtil.post(Url.GET_USER_INFO_CONFIG,p.toString(),listener);
    }

    public static Disposable getAreaInfo(ResponseListener listener) {
        return HttpUtil.post(Url.GET_AREA_INFO,listener);
    }

    /**
     * Fetches profile options for the given type from GET_USER_DISPOSE. editUserInfoV2 writes to
     * USER_EDIT_USER_V2.
     */
    public static Disposable getUserDispose(int type, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("type",type);
        return HttpUtil.post(Url.GET_USER_DISPOSE,p.toString(),listener);
    }
    /**
     * Same store-on-success pattern as editUserInfo, on the V2 path. The caller's JsonObject is
     * serialized unchanged.
     */
    public static Disposable editUserInfoV2(JsonObject request, ResponseListener listener){
        return HttpUtil.post(Url.USER_EDIT_USER_V2,request.toString(),new ResponseListenerWarpper<User>(listener) {
            @Override
            public void onResponse(BaseRespond<User> respond) {
                super.onResponse(respond);
                User user = respond.getData();
                if (user != null) {
                    UserMananger.setUser(user);
                    uploadImInfo(user);
                }
            }
        });
    }

    /**
     * Looks up permissions for any userId. The response is not cached locally.
     */
    public static Disposable getUserSetting(long userId, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("userId",userId);
        return HttpUtil.post(Url.GET_USER_SETTING,p.toString(),listener);

    }

    /**
     * List search: the JsonObject is passed to postList with FindUserEntity as the element type,
     * and paging is driven by the page field.
     */
    public static Disposable searchUser(String content, int page, ResponseListener listener) {
        JsonObject p = new JsonObject();
        p.addProperty("searchContent",content);
        p.addProperty("page",page);
        return HttpUtil.postList(Url.SEARCH_USER,p,listener, FindUserEntity.class);
    }

    /**
     * Posted with no body by logOffCheckIdetifyCode. The password and token variants below send
     * their single field in a JSON body.
     */
    public static Disposable logOffCheckIdetifyCode(ResponseListener listener){
        return HttpUtil.post(Url.LOG_OFF_CHECK_IDETIFY_CODE,listener);
    }

    /**
     * The password is MD5-hashed like in loginOnPw, so the server receives the same digest form it
     * got at login.
     */
    public static Disposable logOffCheckPassword(String password,ResponseListener listener){
        JsonObject p = new JsonObject();
        p.addProperty("password",MD5Util.getMD5(password));
        return HttpUtil.post(Url.LOG_OFF_CHECK_PASSWORD,p.toString(),listener);
    }

    /**
     * Sends only the token. No local state such as UserMananger is changed here.
     */
    public static Disposable logOffReset(String token,ResponseListener listener){
        JsonObject p = new JsonObject();
        p.addProperty("token",token);
        return HttpUtil.post(Url.LOG_OFF_RESET,p.toString(),listener);
    }

    /**
     * Prepares audio/video calling for the IM user. It first places the id and signature in
     * ProfileManager's UserModel, then initializes the shared CustomAvCallManager with the TUIKit
     * application context. It is reached from both branches of imLogin.
     */
    public static void initImCall(String userId, String userSig) {
        //用当前登录的UserId和获取到的userSig来初始化视频通话的信息
        UserModel userModel = new UserModel();
        userModel.userId = userId;
        userModel.userSig = userSig;
        ProfileManager.getInstance().setUserModel(userModel);
        //初始化音视频通话
        //使用全局信息初始化AVManager
        CustomAvCallManager.AVCallManagerHolder.avCallManager.init(TUIKitImpl.getAppContext());
    }


    /**
     * Always writes the user id and signature into TUIKit's general config. It then calls
     * V2TIMManager.login only when the SDK reports V2TIM_STATUS_LOGOUT. For any other status, for
     * example an SDK already logged in as this user, it goes straight to initImCall and marks
     * success without waiting for a callback.
     */
    public static void imLogin(long userId, String imUserSig) {
        LogUtil.d("Tencent-Im", "imLogin");
        LogUtil.d("Tencent-Im", "loginStatus-start" + V2TIMManager.getInstance().getLoginStatus(),
                sImIsLoginSuccess.getValue());
        String userIdStr = String.valueOf(userId);
        TUIKitConfigs.getConfigs().getGeneralConfig().setUserId(userIdStr);
        TUIKitConfigs.getConfigs().getGeneralConfig().setUserSig(imUserSig);

        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {

            // Login is asynchronous. On error the code and message are only logged: initImCall is
            // skipped and sImIsLoginSuccess keeps its previous value.
            V2TIMManager.getInstance().login(userIdStr, imUserSig, new V2TIMCallback() {
                @Override
                public void onError(int code, String s) {

                    LogUtil.d("Tencent-Im", "onError", code, s);

                }

                @Override
                public void onSuccess() {
                    LogUtil.d("Tencent-Im", "onSuccess");
                    LogUtil.d("Tencent-Im", "loginStatus-end" + V2TIMManager.getInstance().getLoginStatus());
                    // Runs on the SDK callback, which is why sImIsLoginSuccess is set with
                    // postValue rather than setValue.
                    initImCall(userIdStr, imUserSig);
                    sImIsLoginSuccess.postValue(true);
                }
            });
        } else {
            // Reached whenever the status is not logged out, including while an earlier login is
            // still in progress. The call manager is initialized again and success is posted right
            // away.
            initImCall(userIdStr, imUserSig);
            sImIsLoginSuccess.postValue(true);
        }

        // Logged right after login() has been started. Because login is asynchronous, this status
        // can still differ from the final one logged in onSuccess.
        LogUtil.d("Tencent-Im", "loginStatus-center" + V2TIMManager.getInstance().getLoginStatus());
    }

    public static void uploadImInfo(User user) {
    }


}
