/*
 * Asks the server whether a newer app build exists and, unless the reply's type is TYPE_NULL,
 * drives the update flow through the shared UpdateManager instance. The response callback fills
 * that instance with the download and display settings and posts a usage report through
 * UsageReporter. It then checks the URL, the file name and the icon before anything starts. When
 * these are valid and a version code is set, it compares that code with the installed one and
 * shows UpdateDialog for a newer build or the latest-version message otherwise; without a version
 * code it starts DownloadService at once.
 */
package com.calrifen.live.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.azhon.appupdate.service.DownloadService;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.AppUpdateEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

import ext.strings.core.util.ContextStringUtil;
import ext.update.core.UpdateStrings;
import ext.update.core.config.UpdateConfig;
import ext.update.core.dialog.UpdateDialog;
import ext.update.core.manager.UpdateManager;
import ext.update.core.utils.UpdateLogger;
import ext.update.core.utils.UsageReporter;

import org.json.JSONObject;

import support.app.AppInfoUtil;

public class AppUpdateUtil {
    /**
     * Values of AppUpdateEntity.type: TYPE_NULL ends the check silently, TYPE_FORCE_UPDATE turns
     * on forcedUpgrade, and any other non-zero value, TYPE_UPDATE included, runs the normal
     * optional update.
     */
    public static final int TYPE_NULL = 0;
    public static final int TYPE_UPDATE = 1;
    public static final int TYPE_FORCE_UPDATE = 2;

    /**
     * isShowToast only decides whether the latest-version toast appears when the server's version
     * code is not above the installed one; every other branch ignores it.
     */
    public static void checkUpdata(final Context context, final boolean isShowToast) {
        UserApi.checkUpdateApp(new ResponseListener<AppUpdateEntity>() {
            @Override
            public void onResponse(BaseRespond<AppUpdateEntity> respond) {
                AppUpdateEntity entity = respond.getData();
                if (entity.type == TYPE_NULL) {
                    return;
                }
                UpdateConfig config = new UpdateConfig();
                boolean downloadDirectly = true;
                config.showNotification = true;
                config.dialogButtonColor = -1;
                config.jumpInstallPage = true;
                config.showBgdToast = true;
                config.forcedUpgrade = entity.type == TYPE_FORCE_UPDATE;
                config.buttonTextColor = ResUtil.getColor(R.color.colorPrimary);
                config.topPic = R.mipmap.ic_app_update;
                // The dialog and service started below receive only a context, not these values,
                // so every setting has to be placed on the UpdateManager instance from getInstance
                // before the checks and start steps read it back.
                UpdateManager manager = UpdateManager.getInstance(context);
                manager.apkName = "ChatApp.apk";
                manager.apkUrl = entity.downloadUrl;
                manager.smallIcon = R.mipmap.logo;
                manager.showNewerToast = isShowToast;
                manager.configuration = config;
                manager.apkVersionCode = entity.versionCode;
                manager.apkVersionName = entity.versionName;
                // An empty description is only logged further down and does not stop the dialog.
                manager.apkDescription = StringUtils.getNotNullString(entity.content);

                // 上报使用情况
                Context appContext = UpdateManager.contextRef.get();
                // The report is skipped when UpdateManager.contextRef holds no context; any
                // exception while building or posting it is printed and the update flow continues.
                if (appContext != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("applicationId", appContext.getPackageName());
                        object.put("appName", AppInfoUtil.getAppName(appContext));
                        object.put("versionCode", AppInfoUtil.getVersionCode(appContext));
                        object.put("versionName", AppInfoUtil.getVersionName(appContext));
                        object.put("appUpdateVersion", "3.0.2");
                        object.put("time", UsageReporter.currentTime());
                        UsageReporter.post("usage/add", object.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 检查下载参数
                boolean valid;
                // The checks run in order and stop at the first failure, each logging one error
                // and leaving valid false, so nothing is downloaded or shown.
                if (TextUtils.isEmpty(manager.apkUrl)) {
                    UpdateLogger.error("AppUpdate.DownloadManager", "apkUrl can not be empty!");
                    valid = false;
                } else if (TextUtils.isEmpty(manager.apkName)) {
                    UpdateLogger.error("AppUpdate.DownloadManager", "apkName can not be empty!");
                    valid = false;
                } else if (!manager.apkName.endsWith(".apk")) {
                    UpdateLogger.error("AppUpdate.DownloadManager", "apkName must endsWith .apk!");
                    valid = false;
                } else {
                    // Reached only after the URL and name checks pass; the download directory is
                    // the app's external cache directory, and the FileProvider authority is built
                    // by ContextStringUtil from the package name and the .fileProvider suffix.
                    manager.downloadPath = UpdateManager.contextRef.get().getExternalCacheDir().getPath();
                    if (manager.smallIcon != -1) {
                        StringBuilder builder = new StringBuilder();
                        AppInfoUtil.fileProviderAuthority = ContextStringUtil.buildWithPackageName(
                                UpdateManager.contextRef.get(), builder, ".fileProvider");
                        if (manager.configuration == null) {
                            manager.configuration = new UpdateConfig();
                        }
                        valid = true;
                    } else {
                        UpdateLogger.error("AppUpdate.DownloadManager", "smallIcon can not be empty!");
                        valid = false;
                    }
                }
                if (valid) {
                    // 设置了版本号时先比较版本，否则直接下载
                    if (manager.apkVersionCode != Integer.MIN_VALUE) {
                        if (TextUtils.isEmpty(manager.apkDescription)) {
                            UpdateLogger.error("AppUpdate.DownloadManager", "apkDescription can not be empty!");
                        }
                        downloadDirectly = false;
                    }
                    if (downloadDirectly) {
                        UpdateManager.contextRef.get().startService(
                                new Intent(UpdateManager.contextRef.get(), DownloadService.class));
                    } else if (manager.apkVersionCode > AppInfoUtil.getVersionCode(UpdateManager.contextRef.get())) {
                        manager.dialog = new UpdateDialog(UpdateManager.contextRef.get());
                        manager.dialog.show();
                    } else {
                        if (manager.showNewerToast) {
                            Toast.makeText(UpdateManager.contextRef.get(), UpdateStrings.latest_version,
                                    Toast.LENGTH_SHORT).show();
                        }
                        UpdateLogger.error("AppUpdate.DownloadManager", "当前已是最新版本");
                    }
                }
            }
        });
    }
}
