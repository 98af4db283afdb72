/*
 * Holds the signed-in user's session in static fields. Token, IM signature and user are each
 * backed by a SharedPreferences key: getters reload a null field from storage, and setters write
 * both the field and storage. login fills all three from a User, and clear or logout writes null
 * to all three. The user is also published through sUserLiveData, while push device id, oaid,
 * feature switches and coupon count live only in LiveData that this class does not persist.
 */
package com.calrifen.live.util;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.entity.common.FunctionEnableEntity;
import com.calrifen.live.entity.login.User;

/**
 * 记录当前用户的信息：
 * 1、获取User信息；
 * 2、获取用户的功能开关信息
 **/
public class UserMananger {

    public static String sImUserSign;
    public static String sToken;
    public static User sUser;
    public static MutableLiveData<User> sUserLiveData = new MutableLiveData<>();
    public static MutableLiveData<FunctionEnableEntity> sFunctionEnableSetting
            = new MutableLiveData<>(new FunctionEnableEntity());
    public static MutableLiveData<String> sPushDeviceId = new MutableLiveData<>();
    public static MutableLiveData<String> sOaid = new MutableLiveData<>();
    public static MutableLiveData<Integer> sVideoExperienceCouponCount = new MutableLiveData<>(0);

    /**
     * 清除用户信息
     */
    public static void clear() {
        setUser(null);
        setToken(null);
        setImUserSign(null);
    }

    public static String getImUserSign() {
        if (sImUserSign == null) {
            sImUserSign = SharedPreferencesUtil.getString("tencentImSign");
        }
        return sImUserSign;
    }

    public static MutableLiveData<String> getPushDeviceId() {
        return sPushDeviceId;
    }

    public static String getToken() {
        if (sToken == null) {
            sToken = SharedPreferencesUtil.getString("accessToken");
        }
        return sToken;
    }

    public static User getUser() {
        if (sUser == null) {
            // If nothing usable is stored, the result depends on User.fromJson, and callers such
            // as isAnchor check for null.
            sUser = User.fromJson(SharedPreferencesUtil.getString("userInfo"));
        }
        return sUser;
    }

    public static MutableLiveData<User> getUserLiveData() {
        return sUserLiveData;
    }

    /**
     * 是否是主播
     */
    public static boolean isAnchor() {
        if (getUser() != null) {
            // The second getUser call returns the field cached by the first.
            return getUser().isAnchor();
        }
        return false;
    }

    public static void login(User aUser) {
        setUser(aUser);
        // A null aUser gets through setUser but throws NullPointerException here, which leaves the
        // token and signature unchanged.
        setToken(aUser.token);
        setImUserSign(aUser.imUserSig);
    }

    public static void logout() {
        clear();
    }

    /**
     * 刷新用户数据
     */
    public static void refreshUserData() {
        if (sUser != null) {
            // Re-posting the same cached object makes observers fire again and rewrites the stored
            // JSON, for example after sUser was changed in place.
            setUser(sUser);
        }
    }

    public static void setImUserSign(String aImUserSign) {
        sImUserSign = aImUserSign;
        SharedPreferencesUtil.putString("tencentImSign", aImUserSign);
    }

    public static void setPushDeviceId(String aDeviceId) {
        LogUtil.d("PushSend", aDeviceId);
        sPushDeviceId.postValue(aDeviceId);
        // postValue delivers asynchronously, so this may still log the previous id.
        LogUtil.d("PushSend", sPushDeviceId.getValue());

    }

    public static void setToken(String aToken) {
        sToken = aToken;
        SharedPreferencesUtil.putString("accessToken", aToken);
    }

    public static void setUser(User aUser) {
        // Observers get the new user later through postValue, but sUser and storage change at
        // once.
        sUserLiveData.postValue(aUser);
        sUser = aUser;
        SharedPreferencesUtil.putString("userInfo", aUser == null ? null : aUser.toJson());
    }

}
