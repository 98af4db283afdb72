/* Stand-in for the Umeng one-key login SDK (a carrier sign-in service, not served). There is no
 * carrier network here: the environment check and the token request fail, unless a carrier token
 * has been handed in with setCarrierToken (a test's own call), in which case the auth page is
 * reported shown (600001) and then the token is handed back (600000). Results arrive on the main
 * thread, as the SDK delivers them. */
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class UMVerifyHelper {
    private static String carrierToken;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;
    private String authSdkInfo;
    private UMAuthUIConfig authUIConfig;
    private UMAuthRegisterXmlConfig xmlConfig;
    private final Map<String, UMAuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private boolean loginPageShown;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    /** The token the (absent) carrier would issue; null means no carrier network. */
    public static void setCarrierToken(String token) {
        carrierToken = token;
    }

    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * type is ignored here.
     */
    public void checkEnvAvailable(int type) {
        if (carrierToken != null) {
            deliver(true, result("600024", "terminal environment supported", null));
        } else {
            deliver(false, result("600008", "mobile network not enabled", null));
        }
    }

    /**
     * Ignores context and timeout and draws no auth page; the SDK shows its page with the set UI
     * configs and fails once the timeout passes.
     */
    public void getLoginToken(Context context, int timeout) {
        if (carrierToken == null) {
            deliver(false, result("600008", "mobile network not enabled", null));
            return;
        }
        loginPageShown = true;
        deliver(true, result("600001", "auth page shown", null));
        deliver(true, result("600000", "token obtained", carrierToken));
    }

    /**
     * Only clears the flag; the SDK closes its auth page here.
     */
    public void quitLoginPage() {
        loginPageShown = false;
    }

    public boolean isLoginPageShown() {
        return loginPageShown;
    }

    /**
     * The UI, XML and view configs are only stored here and are never drawn.
     */
    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
        viewConfigs.put(name, config);
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    private void deliver(boolean success, String json) {
        final UMTokenResultListener target = listener;
        if (target == null) {
            return;
        }
        mainHandler.post(() -> {
            if (success) {
                target.onTokenSuccess(json);
            } else {
                target.onTokenFailed(json);
            }
        });
    }

    private static String result(String code, String msg, String token) {
        try {
            JSONObject object = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) {
                object.put("token", token);
            }
            return object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
