/*
 * Sets up the one-key login authorization page as a dialog pinned to the bottom, as wide as the
 * screen and half as tall. configAuthPage first clears earlier custom views. It then registers a
 * tappable switch view that opens phone number login and closes the page, plus an XML action bar
 * whose close button closes it. Last it hands the SDK a UI config in which every vertical offset
 * is a multiple of one gap unit taken from the dialog height, so the layout scales with the
 * screen.
 */
package com.calrifen.live.util.umeng.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.calrifen.live.R;
import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.login.ui.PhoneLoginFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.http.ApiConfig;

/**
 * 底部弹窗
 */
public class DialogBottomConfig extends BaseUIConfig {

    public DialogBottomConfig(Activity activity, UMVerifyHelper umVerifyHelper) {
        super(activity, umVerifyHelper);
    }

    @Override
    public void configAuthPage() {
        //移除之前注册的自定义视图
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        int uiMode;
        // Only API level 26 exactly takes this branch; 8.1 (API 27) and every other level use
        // sensor portrait. The chosen mode is used both for the screen size and for the page
        // orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //满足android 8的uimode
            uiMode = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            uiMode = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }


        // Runs before mScreenHeightDp and mScreenWidthDp are read below, with the same orientation
        // mode that the page is later given.
        updateScreenSize(uiMode);
        //弹窗高度为屏幕高度的50%
        int dialogHeight = (int) (mScreenHeightDp * 0.5f);

        // One layout unit is the dialog height less 50, split into ten with integer truncation.
        // For an 800 dp screen, dialogHeight is 400 and nodeGap is (400 - 50) / 10 = 35. That
        // gives a number field offset of 55, a slogan offset of 105, a login button offset of 140
        // and 210 for the switch view.
        int nodeGap = (dialogHeight - 50) / 10;
        LogUtil.d("unit", nodeGap);

        int switchMarginBot = nodeGap * 6;
        // The switch view is registered under the key switch_msg. Its click opens
        // PhoneLoginFragment through ContainerActivity first and only then quits the authorization
        // page.
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView(switchMarginBot))
                .setRootViewId(0)
                .setCustomInterface(new UMCustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        //跳转到手机号登录页并关闭授权页
                        ContainerActivity.startFragment(context, PhoneLoginFragment.class, null);
                        mAuthHelper.quitLoginPage();
                    }
                }).build());
        //自定义授权界面顶部动作条(含关闭按钮)
        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_port_dialog_action_bar, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        //关闭按钮监听
                        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //关闭授权页
                                mAuthHelper.quitLoginPage();
                            }
                        });
                    }
                }).build());
        // The SDK's own navigation bar, account switch and privacy checkbox are hidden, and the
        // privacy state is set to false. The same animation pair is passed for page entry and
        // exit. The dialog width and height come from the screen-derived values above.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                //配置隐私协议
                .setAppPrivacyOne("《隐私协议》", ApiConfig.URL_CONCEAL_PROTOCOL)
                .setAppPrivacyColor(Color.GRAY, ResUtil.getColor(R.color.colorPrimary))
                //配置web页面头部
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setWebNavTextColor(Color.BLACK)
                .setWebNavReturnImgPath("ic_umeng_web_back")
                .setNavHidden(true)
                .setSwitchAccHidden(true)
                //配置协议相关
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                //Logo
                .setLogoImgPath("logo")
                .setLogoOffsetY(0)
                .setLogoWidth(42)
                .setLogoHeight(42)
                //手机号码
                .setNumFieldOffsetY(nodeGap + 20)
                .setNumberSize(17)
                //slogan
                .setSloganText("为了您的帐号安全，请先绑定手机号")
                .setSloganOffsetY(nodeGap * 3)
                .setSloganTextSize(11)
                //登录按钮
                .setLogBtnOffsetY(nodeGap * 4)
                .setLogBtnHeight(45)
                .setLogBtnMarginLeftAndRight(30)
                .setLogBtnTextSize(14)
                .setLogBtnBackgroundPath("dr_common_commit_btn_bg")
                .setPageBackgroundPath("dialog_page_background")
                //配置授权页动画
                .setAuthPageActIn("dialog_one_key_login_in", "dialog_one_key_login_out")
                .setAuthPageActOut("dialog_one_key_login_in", "dialog_one_key_login_out")
                //设置弹窗参数
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setDialogWidth(mScreenWidthDp)
                .setDialogHeight(dialogHeight)
                .setDialogBottom(true)
                //设置屏幕方向
                .setScreenOrientation(uiMode)
                .create());
    }
}
