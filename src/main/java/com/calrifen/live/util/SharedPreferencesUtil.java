/*
 * Wraps one private SharedPreferences file, named by USER, behind static typed getters and
 * setters, and the constants serve as its keys. Every call looks the file up again through
 * AppLike.sContext, which must be set before any use. Each setter writes its value at once with
 * commit.
 */
package com.calrifen.live.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrifen.live.AppLike;

public class SharedPreferencesUtil {

    /**
     * Read by SdkInitUtil.canInitSdk to decide whether the privacy-related SDKs may start.
     */
    public static final String AGREE_PROTOCOL = "AGREE_PROTOCOL";
    /**
     * Used both as a key and as the name of the preferences file that get() opens.
     */
    public static final String USER = "user";
    public static final String USER_INFO = "userInfo";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String IS_OPEN_NOTICE = "isOpenNotice";
    public static final String IS_PREVENTION_VIDEO_CALL = "isPreventionVideoCall";
    public static final String PAY_TYPE = "PAY_TYPE";
    public static final String GIFT_ANIM_FILE_VERSION = "gift_anim_file_version";
    public static final String ONE_KEY_SAY_HI_CD_TIME = "ONE_KEY_SAY_HI_CD_TIME";
    public static final String SHOW_FEMALE_ANCHOR_HINT_DIALOG_UNENABLE = "SHOW_FEMALE_ANCHOR_HINT_DIALOG_UNENABLE";
    public static final String IS_DEBUG_DEVICE = "IS_DEBUG_DEVICE";
    public static final String IS_NIGHT_MODEL_PREVENTION_NOTICE = "isNightModelPreventionNotice";
    public static final String IS_SHOW_CHAT_SEND_GIFT_HINT = "IS_SHOW_CHAT_SEND_GIFT_HINT";
    public static final String IM_CHAT_VIDEO_IS_NEW = "IM_CHAT_VIDEO_IS_NEW";
    public static final String IS_SHOW_CHAT_SEND_GIFT_HINT_FROM_VIDEO_CHAT = "IS_SHOW_CHAT_SEND_GIFT_HINT_FROM_VIDEO_CHAT";
    public static final String IM_CHAT_VOICE_IS_NEW = "IM_CHAT_VOICE_IS_NEW";
    public static final String IS_SHOW_CHAT_SEND_GIFT_HINT_FROM_VOICE_CHAT = "IS_SHOW_CHAT_SEND_GIFT_HINT_FROM_VOICE_CHAT";
    public static final String IS_SHOW_CHAT_SEND_GIFT_HINT_FROM_IM = "IS_SHOW_CHAT_SEND_GIFT_HINT_FROM_IM";
    public static final String IS_SHOW_CHAT_SEND_GIFT_HINT_FROM_TOPIC = "IS_SHOW_CHAT_SEND_GIFT_HINT_FROM_TOPIC";
    public static final String IS_PREVENTION_VOICE_CALL = "isPreventionVoiceCall";
    public static final String TENCENT_IM_SIGN = "tencentImSign";
    public static final String AGREE_LOGIN_USER_PROTOCOL = "AGREE_LOGIN_USER_PROTOCOL";
    public static final String REQUEST_PERMISSION_TIME = "REQUEST_PERMISSION_TIME";
    public static final String SHOW_CHANGE_HEAD_DIALOG_TIME = "SHOW_CHANGE_HEAD_DIALOG_TIME";

    /**
     * getSharedPreferences returns the same cached instance for the same name, so repeated lookups
     * do not reload the file.
     */
    public static SharedPreferences get() {
        SharedPreferences sp = AppLike.sContext.getSharedPreferences(USER, Context.MODE_PRIVATE);
        return sp;
    }

    public static String getString(String key) {
        // Returns null when the key is absent. In every getter here, reading a key that was stored
        // under another type throws ClassCastException.
        return get().getString(key, null);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return get().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return get().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return get().getLong(key, defValue);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = get().edit();
        // commit writes to disk synchronously and blocks the calling thread. Its success result is
        // discarded here and in each setter below.
        editor.putString(key, value).commit();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = get().edit();
        editor.putBoolean(key, value).commit();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = get().edit();
        editor.putInt(key, value).commit();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = get().edit();
        editor.putLong(key, value).commit();
    }
}
