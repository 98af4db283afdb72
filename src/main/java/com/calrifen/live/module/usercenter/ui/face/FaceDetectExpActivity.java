/*
 * Extends the face platform SDK's detection activity with upload and timeout handling. On a
 * successful, completed detection it decodes the captured base64 image into a bitmap, saves it to
 * a file and uploads it behind a loading dialog. It then hands the response to
 * FaceAttestInfoConsumer, while an upload error closes the dialog and the activity. On a detection
 * timeout it shows a TimeOutDialog the user cannot dismiss and pauses; the dialog calls back
 * onReturn to close or onRecollect to resume. Pause and resume are also reported to MobclickAgent
 * analytics.
 */
package com.calrifen.live.module.usercenter.ui.face;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.calrifen.live.R;
import com.calrifen.live.util.FileUtil;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.HttpUtil;

import app.usercenter.face.FaceAttestInfoConsumer;
import app.live.dialog.TimeOutDialog;
import app.live.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;

public class FaceDetectExpActivity extends FaceDetectActivity implements TimeOutDialog.TimeOutCallback {

    /**
     * Created on the first showLoading call and reused after that.
     */
    public LoadingDialog loadingDialog;
    public TimeOutDialog timeOutDialog;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)  //状态栏颜色
                .autoDarkModeEnable(true)
                .init();

        // Keeps the close and sound buttons clear of the status bar after the immersive bar setup.
        ImmersionBar.setTitleBar(this, findViewById(R.id.detect_close));
        ImmersionBar.setTitleBar(this, findViewById(R.id.detect_sound));
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
        super.onDetectCompletion(status, message, base64ImageCropMap, base64ImageSrcMap);
        // Both the OK status and the base class's completion flag must hold. mBmpStr is the base64
        // image string kept by the base class.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            LogUtil.d("result", mBmpStr);
            //base64ToBitmap
            Bitmap bitmap = ImageUtil.base64ToBitmap(mBmpStr);
            File file = FileUtil.saveBitmap(bitmap);
            //上传图片到服务器
            showLoading(false);
            // Results are delivered on the main thread so the consumer and the error handler can
            // touch dialogs and call finish. On error the loading dialog is dismissed and the
            // activity closes. Completion does nothing.
            HttpUtil.uploadImg(file).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FaceAttestInfoConsumer(this), (t)->{
                dismissLoading();
                finish();
            }, () -> {

            });

        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout){
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            // The dialog reports the user's choice back through this activity's onReturn and
            // onRecollect.
            timeOutDialog = new TimeOutDialog(this);
            timeOutDialog.callback = this;
            // Neither an outside touch nor the back key closes it, so the user has to pick return
            // or recollect.
            timeOutDialog.setCanceledOnTouchOutside(false);
            timeOutDialog.setCancelable(false);
            timeOutDialog.show();
            // Calling onPause directly runs the base class's and MobclickAgent's pause handling
            // while the dialog is up. onRecollect undoes this by calling onResume.
            onPause();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onReturn() {
        // The dialog exists only after a timeout, hence the null check.
        if (timeOutDialog != null) {
            timeOutDialog.dismiss();
        }
        finish();
    }

    @Override
    public void onRecollect() {
        if (timeOutDialog != null) {
            timeOutDialog.dismiss();
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }

        // Runs the base class's resume handling again to restart detection, and reports the resume
        // to MobclickAgent.
        onResume();
    }

    /**
     * Does nothing when no dialog has been created or it is already hidden.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // A dialog that is already showing is left alone, so its cancelable flag is set only when
        // it is shown.
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(cancelable);//点击返回是否可取消
            loadingDialog.show();
        }
    }

}
