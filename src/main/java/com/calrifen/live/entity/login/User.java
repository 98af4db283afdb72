/*
 * Core user profile read from JSON through GsonUtil, holding balances, profile text, verification
 * flags, tag lists and photos. Most getters turn raw codes into display values. girlStatus 1 marks
 * an anchor, which switches both the rank number and the rank icon to the girl-side fields. A set
 * friendNick overrides nick. birthday is a Unix time in seconds. Status icons are fetched through
 * ResUtil by flag.
 */
package com.calrifen.live.entity.login;

import android.graphics.drawable.Drawable;

import com.calrifen.live.R;
import com.calrifen.live.entity.BaseEntity;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.usercenter.VisitQAEntity;
import com.calrifen.live.util.DateUtil;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;

import java.util.Date;
import java.util.List;

public class User extends BaseEntity {

    /**
     * isInit() compares the isInit field against this value. Because it is a mutable static,
     * reassigning it changes that check for every User.
     */
    public static int INIT_SUCCESS = 1;

    public String token;//"验证" ,
    public long userTanbi;//"探币" ,
    public long userSweetpea;//"红豆" ,
    public long userEnergy;//"爱能量" ,
    public long userId;//"用户id" ,
    public String nick;//"用户昵称" ,
    public int sex;//"性别 0未知1男2女",
    public int age; //用户年龄
    public double userIntimacy;//"亲密度" ,
    public String income;//"收入",
    public int userStatus;//"用户状态",0冻结 1正常
    public long birthday;//"出生年月日",
    public String homeProvince;//"用户所在地",
    public String homeCity;//"用户所在地",
    public String region;//"用户所在地XXX省＋XX市",
    public String constellation;//"星座" ,
    public String height;//"身高" ,
    public String weixin;//"微信" ,
    public String imUserSig;
    public int girlRank;//约会状态",
    public String girlRankIcon;//"女生等级Icon",
    public int girlStatus;
    public String headPic;//"头像" ,
    public int realNameStatus;//"实名认证感叹号状态0：未实名 1：已实名",
    public int authenticationStatus;//"学历、收入、位置\t0：未认证 1： 审核中  2：已认证 3：认证失败",
    public int headStatus;//"真人头像认证状态0：未实名 1：已实名",
    public String contactPhone;//联系方式
    public String introduce;//个人简介
    public String education;//教育经历
    public String qq; //qq
    public String userRankIcon;//"用户等级Icon",
    public int vipType;// "vip类型 0-不是 1-旺盛活力16 98 2-可爱单纯20 88 3-温柔体贴36 66 4-美丽动人28 78",
    public String vipExpireTime;//vip到期时间
    public List<User> visitorList;//"访客名称",
    public int freeGifts;//"每日免费赠送标识 1可赠送 2不可赠送",
    public int registerDay;//"注册时间",
    public int isInit;
    public int isFollow;//"关注标识1是 2否",
    public long userFollowNum;//" 关注数量" ,
    public int isDefriend;//"黑名单标识1是 2否",
    public long userFansNum;//" 粉丝量" ,
    public int videoCharge;//视频聊天小时单价
    public int voiceCharge;//语音聊天小时单价
    /**
     * Boxed Integer, so visitorNum can be null, unlike the int fields, which default to 0.
     */
    public Integer visitorNum;
    public int onlineStatus;//在线状态 1在线 0离线

    public String friendNick;//备注

    public String phone;//手机号码

    public List<VisitQAEntity> tipsList;

    public List<TagEntity> foodList;//吃
    public List<TagEntity> industryList;//行业
    public List<TagEntity> movieList;//看什么电视
    public List<TagEntity> musicList;//听什么歌
    public List<TagEntity> motionList;//运动
    public List<TagEntity> bookList;//读什么书
    public List<TagEntity> labelList;//属性标签
    public List<TagEntity> travelList;//去哪旅游


    public List<PicEntity> photoList;//生活照

    public int resultCode;
    public String resultMsg;

    public static User fromJson(String json) {
        return GsonUtil.fromJson(json, User.class);
    }

    public boolean isFemale() {
        return sex == 2;
    }

    public String getSexStr() {
        return sex == 1 ? "" : "";
    }

    public int getVipType() {
        return vipType;
    }

    public String getBirthText() {
        // A birthday of 0 counts as unset and returns an empty string instead of formatting the
        // epoch.
        if (birthday == 0) {
            return "";
        }

        // birthday is in seconds and Date expects milliseconds, hence the multiply by 1000. For
        // example, 86400 becomes 86400000, one day after the epoch.
        Date date = new Date(birthday * 1000);
        String YMD = DateUtil.getYMD(date);
        // The result is the date text followed by the constellation in parentheses, both computed
        // by DateUtil from the same Date.
        return YMD + "(" + DateUtil.getConstellation(date) + ")";
    }

    public boolean isInit() {
        return isInit == INIT_SUCCESS;
    }

    public String getName() {
        // The friend remark wins whenever StringUtils.isNull reports it as set; otherwise the
        // user's own nick is returned.
        return StringUtils.isNull(friendNick) ? nick : friendNick;
    }

    public String getAgeStr() {
        return new StringBuilder().append(age).append("").toString();
    }

    public String getUserEnergyText() {
        return new StringBuilder().append(userEnergy).append("").toString();
    }

    public int getRegisterDay() {
        return registerDay;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public long getUserId() {
        return userId;
    }

    public String getImUserSig() {
        return imUserSig;
    }

    public boolean isVip() {
        // Any positive vipType counts as VIP, so a code beyond the listed 1 to 4 would still pass.
        return getVipType() > 0;
    }

    public boolean isAnchor() {
        return girlStatus == 1;
    }

    /**
     * 如果是主播，用girlRank,否则用userRank
     */
    public int getUserRank() {
        // Anchors are ranked by girlRank and everyone else by userRank, which is declared just
        // below.
        return isAnchor() ? girlRank : userRank;
    }

    public int userRank;//":用户等级",
    /**
     * 主播显示girlRankIcon，否则显示userRankIcon
     */
    public String getUserRankIconUrl() {
        return isAnchor() ? girlRankIcon : userRankIcon;
    }

    public String getHeadStautsStr() {
        return headStatus == 1 ? "" : "";
    }

    public String getIntimacyStr() {
        return new StringBuilder("").append(userIntimacy).append("").toString();
    }

    public Drawable getHeadStautsResId() {
        // The face-verified icon is chosen only when headStatus is 1; any other value, including
        // 0, gets the not-verified icon.
        return ResUtil.getDrawable(headStatus == 1 ? R.mipmap.ic_user_detail_face_identification : R.mipmap.ic_user_detail_face_identification_not);
    }

    public String getRealNameStatusStr() {
        return realNameStatus == 1 ? "" : "";
    }

    public String getThumbNick() {
        try {
            // Nicks longer than 6 characters are cut to their first 6 plus "...", so a 9-character
            // nick becomes 6 characters and "...", while shorter ones pass unchanged. A null nick
            // throws on length(), and the catch then returns that null nick.
            if (nick.length() > 6) {
                return nick.substring(0, 6) + "...";
            }
        } catch (Exception e) {
            return nick;
        }
        return nick;
    }

    public String getVideoMeetThumbNick() {
        try {
            // Same truncation as getThumbNick but with a 5-character limit, so a 6-character nick
            // is cut to 5 plus "...".
            if (nick.length() > 5) {
                return nick.substring(0, 5) + "...";
            }
        } catch (Exception e) {
            return nick;
        }
        return nick;
    }

    public Drawable getRealNameStatusResId() {
        // As with the face icon, only realNameStatus 1 selects the verified drawable.
        return ResUtil.getDrawable(realNameStatus == 1 ? R.mipmap.ic_user_detail_real_name : R.mipmap.ic_user_detail_real_name_not);
    }

    //1在线 0不在线
    public String getOnlineStatusText() {
        String status = "";
        // Codes other than 1 and 0 match no case and keep the initial value.
        switch (onlineStatus) {
            case 1:
                status = "";
                break;
            case 0:
                status = "";
                break;
        }
        return status;
    }

    public boolean isPhoneNumEmpty() {
        return StringUtils.isNull(phone);
    }
}
