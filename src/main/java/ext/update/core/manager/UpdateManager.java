/*
 * Process-wide holder for the pending update: download target, file name, version fields,
 * configuration and the dialog. The holder has no behaviour of its own, and callers fill its
 * public fields directly. Other classes read those fields, so values must be set before the dialog
 * or the download service runs.
 */
package ext.update.core.manager;

import android.content.Context;

import ext.update.core.config.UpdateConfig;
import ext.update.core.dialog.UpdateDialog;

import java.lang.ref.WeakReference;

/**
 * The pending update: which apk to fetch, where to store it and how to present it. One per
 * process; the download service and the dialog read it.
 */
public class UpdateManager {
    /**
     * A weak reference, so holding it does not keep the context alive. Readers must expect get()
     * to return null.
     */
    public static WeakReference<Context> contextRef;
    private static UpdateManager instance;

    public String apkName = "";
    public String apkUrl = "";
    public int smallIcon = -1;
    public boolean showNewerToast;
    public UpdateConfig configuration;
    /**
     * Integer.MIN_VALUE marks a version code that has not been set.
     */
    public int apkVersionCode = Integer.MIN_VALUE;
    public String apkVersionName = "";
    public String apkDescription = "";
    public String downloadPath;
    public UpdateDialog dialog;

    /**
     * Synchronized so concurrent first calls create one instance. Each non-null context replaces
     * the stored reference; null keeps the previous one.
     */
    public static synchronized UpdateManager getInstance(Context context) {
        if (context != null) {
            contextRef = new WeakReference<>(context);
        }
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }
}
