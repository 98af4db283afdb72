/*
 * Hosts HomeFragment as the single content of a ContainerActivity. start puts the fragment's class
 * name and an optional bundle in the intent, and getFragmentClass returns HomeFragment whatever
 * the intent holds. When an intent is delivered again to the running activity, an "index" in its
 * bundle selects a tab on the hosted fragment.
 */
package com.calrifen.live.module.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.home.HomeFragment;
import com.calrifen.live.util.ImManger;
import com.calrifen.live.util.LogUtil;

import java.lang.ref.WeakReference;

public class HomeActivity extends ContainerActivity {

    public static void start(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("fragment", HomeFragment.class.getCanonicalName());
        // The bundle is optional; onNewIntent reads the tab index from it under "index".
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the activity is being recreated, and only in that case is
        // the IM online status checked again.
        if (savedInstanceState != null) {
            ImManger.checkOnlineStatus();//检查在线状态
        }
        LogUtil.d("HomeActivity", "onCreate");
    }

    @Override
    public Class<?> getFragmentClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(HomeFragment.class.getCanonicalName());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d("HomeActivity", "onNewIntent");
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                // -1 marks a missing index. The tab changes only when the index is present and the
                // hosted fragment is still alive and is a HomeFragment.
                int selectPage = bundle.getInt("index", -1);
                WeakReference<Fragment> fragmentRef = this.fragmentRef;
                if (selectPage != -1 && fragmentRef != null && fragmentRef.get() != null && this.fragmentRef.get() instanceof HomeFragment) {
                    ((HomeFragment) this.fragmentRef.get()).selectTab(selectPage);
                }
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtil.d("HomeActivity", "onRestart");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }
}
