/*
 * Creates a fragment from a class name in the launching intent and shows it as the whole content
 * view. On first creation handleIntent builds and commits the fragment. After a recreation with
 * saved state, the fragment manager restores the fragment and only fragmentRef is set again. The
 * static start methods build the matching intent, so their extra keys must stay in step with
 * handleIntent.
 */
package com.calrifen.live.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calrifen.live.AppLike;

import java.lang.ref.WeakReference;

/**
 * Hosts one fragment, named by its canonical class name in the intent extra "fragment", with the
 * fragment's arguments in the extra "bundle".
 */
public class ContainerActivity extends BaseActivity {

    public static final String FRAGMENT = "fragment";

    public static final String BUNDLE = "bundle";

    public WeakReference<Fragment> fragmentRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without saved state nothing can have been restored, so the lookup is skipped and the
        // intent always decides.
        Fragment restored = savedInstanceState == null ? null
                : getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (restored != null) {
            // The fragment manager has brought the fragment back by itself.
            fragmentRef = new WeakReference<>(restored);
        } else {
            handleIntent(getIntent());
        }
    }

    /**
     * Puts the fragment the intent names into the content view, replacing the current one.
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            Class<?> fragmentClass = getFragmentClass(intent);
            // Class.newInstance needs an accessible no-argument constructor. A missing one, like a
            // missing or unknown class name, ends in the IllegalArgumentException below.
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            Bundle args = intent.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            FragmentManager manager = getSupportFragmentManager();
            manager.beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitAllowingStateLoss();
            // Only a weak reference is kept, so the activity does not keep the fragment alive
            // after the fragment manager drops it.
            fragmentRef = new WeakReference<>(fragment);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException("can not find page fragment", e);
        }
    }

    public Class<?> getFragmentClass(Intent intent) throws ClassNotFoundException {
        String name = intent.getStringExtra(FRAGMENT);
        // A missing extra is reported as ClassNotFoundException, so handleIntent turns it into the
        // same IllegalArgumentException as an unknown name.
        if (name == null) {
            throw new ClassNotFoundException("no fragment in intent");
        }
        return Class.forName(name);
    }

    public static void start(Context context, Class<?> fragmentClass, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, fragmentClass.getCanonicalName());
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when the context is not an activity, such as the
        // application context used by the two-argument startFragment.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startFragment(Context context, Class<?> fragmentClass, Bundle bundle) {
        start(context, fragmentClass, bundle);
    }

    /**
     * Without a context (from a network callback or an init task) the application context is
     * used, in a new task.
     */
    public static void startFragment(Class<?> fragmentClass, Bundle bundle) {
        start(AppLike.sContext, fragmentClass, bundle);
    }
}
