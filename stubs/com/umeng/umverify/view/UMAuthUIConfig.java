/* Stand-in for the Umeng one-key login SDK (carrier sign-in service, not served): the auth page's
 * look, kept as name/value settings since the stand-in shows no carrier page. */
package com.umeng.umverify.view;

import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {
    public final Map<String, Object> settings;

    private UMAuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        private Builder put(String key, Object... values) {
            settings.put(key, values.length == 1 ? values[0] : values);
            return this;
        }

        public Builder setAppPrivacyOne(String value0, String value1) {
            return put("setAppPrivacyOne", value0, value1);
        }

        public Builder setAppPrivacyColor(int value0, int value1) {
            return put("setAppPrivacyColor", value0, value1);
        }

        public Builder setWebViewStatusBarColor(int value0) {
            return put("setWebViewStatusBarColor", value0);
        }

        public Builder setWebNavTextColor(int value0) {
            return put("setWebNavTextColor", value0);
        }

        public Builder setWebNavReturnImgPath(String value0) {
            return put("setWebNavReturnImgPath", value0);
        }

        public Builder setNavHidden(boolean value0) {
            return put("setNavHidden", value0);
        }

        public Builder setSwitchAccHidden(boolean value0) {
            return put("setSwitchAccHidden", value0);
        }

        public Builder setPrivacyState(boolean value0) {
            return put("setPrivacyState", value0);
        }

        public Builder setCheckboxHidden(boolean value0) {
            return put("setCheckboxHidden", value0);
        }

        public Builder setLogoImgPath(String value0) {
            return put("setLogoImgPath", value0);
        }

        public Builder setLogoOffsetY(int value0) {
            return put("setLogoOffsetY", value0);
        }

        public Builder setLogoWidth(int value0) {
            return put("setLogoWidth", value0);
        }

        public Builder setLogoHeight(int value0) {
            return put("setLogoHeight", value0);
        }

        public Builder setNumFieldOffsetY(int value0) {
            return put("setNumFieldOffsetY", value0);
        }

        public Builder setNumberSize(int value0) {
            return put("setNumberSize", value0);
        }

        public Builder setSloganText(String value0) {
            return put("setSloganText", value0);
        }

        public Builder setSloganOffsetY(int value0) {
            return put("setSloganOffsetY", value0);
        }

        public Builder setSloganTextSize(int value0) {
            return put("setSloganTextSize", value0);
        }

        public Builder setLogBtnOffsetY(int value0) {
            return put("setLogBtnOffsetY", value0);
        }

        public Builder setLogBtnHeight(int value0) {
            return put("setLogBtnHeight", value0);
        }

        public Builder setLogBtnMarginLeftAndRight(int value0) {
            return put("setLogBtnMarginLeftAndRight", value0);
        }

        public Builder setLogBtnTextSize(int value0) {
            return put("setLogBtnTextSize", value0);
        }

        public Builder setLogBtnBackgroundPath(String value0) {
            return put("setLogBtnBackgroundPath", value0);
        }

        public Builder setPageBackgroundPath(String value0) {
            return put("setPageBackgroundPath", value0);
        }

        public Builder setAuthPageActIn(String value0, String value1) {
            return put("setAuthPageActIn", value0, value1);
        }

        public Builder setAuthPageActOut(String value0, String value1) {
            return put("setAuthPageActOut", value0, value1);
        }

        public Builder setVendorPrivacyPrefix(String value0) {
            return put("setVendorPrivacyPrefix", value0);
        }

        public Builder setVendorPrivacySuffix(String value0) {
            return put("setVendorPrivacySuffix", value0);
        }

        public Builder setDialogWidth(int value0) {
            return put("setDialogWidth", value0);
        }

        public Builder setDialogHeight(int value0) {
            return put("setDialogHeight", value0);
        }

        public Builder setDialogBottom(boolean value0) {
            return put("setDialogBottom", value0);
        }

        public Builder setScreenOrientation(int value0) {
            return put("setScreenOrientation", value0);
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(settings);
        }
    }
}
