/*
 * Initializes the face SDK once per process and reports the outcome through StatusListener. After
 * a success, the static mIsInitSuccess flag answers later calls with true at once. Otherwise
 * FaceSDKManager.initialize runs, and both of its callbacks move to the Android main thread before
 * they update the flag and notify the listener.
 */
package com.calrifen.live.util;

import android.content.Context;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.analytics.Analytics;

public class FaceUtil {
	public static boolean mIsInitSuccess = false;

	public static void init(Context context, final StatusListener statusListener) {
		if (mIsInitSuccess) {
			statusListener.onResult(true);
			return;
		} else {
			FaceSDKManager.getInstance().initialize(context,
					"YOUR_FACE_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
						@Override
						public void initSuccess() {
							AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
								@Override
								public void run() {
									Analytics.log("人脸识别初始化成功");
									mIsInitSuccess = true;
									statusListener.onResult(true);
								}
							});
						}

						@Override
						public void initFailure(final int errCode, final String errMsg) {
							// On failure the flag stays false and a toast asks the user to retry,
							// so the next init call starts initialization again.
							AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
								@Override
								public void run() {
									Analytics.log("人脸识别初始化失败");
									ToastUtils.show("人脸识别初始化失败,请重试", Toast.LENGTH_SHORT);
									mIsInitSuccess = false;
									statusListener.onResult(false);
								}
							});
						}
					});
			return;
		}
	}

	public interface StatusListener {
		public void onResult(boolean isInitSuccess);
	}

}
