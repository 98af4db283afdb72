/*
 * An activity that opens ChatFragment inside the shared container activity. It also logs its
 * lifecycle steps.
 */
package com.calrifen.live.module.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.util.LogUtil;

public class ChatActivity extends ContainerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("ChatActivity", "onCreate");
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.d("ChatActivity", "onNewIntent");
        super.onNewIntent(intent);
        // Handles the new intent directly, because a reused instance receiving onNewIntent does
        // not get its own intent replaced by this call.
        handleIntent(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtil.d("ChatActivity", "onRestart");
    }

    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, ChatActivity.class);
        // The fragment class name always goes in as an extra. The bundle is added only when the
        // caller passes one.
        starter.putExtra("fragment", ChatFragment.class.getCanonicalName());
        if (bundle != null)
            starter.putExtra("bundle", bundle);
        context.startActivity(starter);
    }
}
