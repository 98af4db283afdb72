/*
 * Opens the video chat fragment through ContainerActivity. start puts the same two extras that
 * ContainerActivity.onCreate reads, and this subclass only adds a debug log after the parent has
 * placed the fragment.
 */
package com.calrifen.live.module.message.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.util.LogUtil;

/**
 * Shows VideoChatFragment inside ContainerActivity, using the fragment class name and an optional
 * bundle passed as extras.
 */
public class VideoChatActivity extends ContainerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("VideoChatActivity", "onCreate");
    }

    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, VideoChatActivity.class);
        // The literal keys match ContainerActivity.FRAGMENT and BUNDLE; with any other key,
        // handleIntent finds no class name and throws.
        starter.putExtra("fragment", VideoChatFragment.class.getCanonicalName());
        if (bundle != null)
            starter.putExtra("bundle", bundle);
        // An incoming call starts this page from the application context.
        if (!(context instanceof Activity))
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
}
