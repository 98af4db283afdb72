/*
 * Entry point for notification taps. Each intent, from onCreate or onNewIntent, is parsed for an
 * offline message and routed, then this activity finishes itself. If no HomeActivity is open, the
 * app restarts from WelcomeActivity and the parsed message is not passed on. Otherwise a parsed
 * message goes to OfflineMessageDispatcher.redirect, and HomeActivity opens when there is no
 * message.
 */
package com.calrifen.live.module.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.calrifen.live.base.BaseActivity;
import com.calrifen.live.module.login.ui.WelcomeActivity;
import com.calrifen.live.util.AppManager;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.push.OfflineMessageDispatcher;

/**
 * Describe: 处理推送消息
 */
public class PushChangeTrainsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("PushChangeTrainsActivity", "onCreate");
        dispatchIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dispatchIntent(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtil.d("PushChangeTrainsActivity", "onRestart");
    }

    public final void dispatchIntent(Intent intent) {
        Activity activity = AppManager.getAppManager().getActivity(HomeActivity.class);
        OfflineMessageBean bean = null;
        if (intent != null) {
            bean = OfflineMessageDispatcher.parseOfflineMessage(intent);
            LogUtil.d("PushChangeTrainsActivity", bean);
        }
        // This is checked first, so with no HomeActivity in the stack the bean is ignored even
        // when it parsed.
        if (activity == null) {
            LogUtil.d("PushChangeTrainsActivity", "跳转到WelComeActivity");
            startActivity(new Intent(this, WelcomeActivity.class));
        } else {
            if (intent != null && bean != null) {
                OfflineMessageDispatcher.redirect(this, bean);
            } else {
                //没有自定义消息，直接打开主页
                LogUtil.d("PushChangeTrainsActivity", "跳转到HomeActivity");
                startActivity(new Intent(this, HomeActivity.class));
            }
        }
        // Runs after every branch, so this activity never stays on the back stack.
        finish();
    }
}
