/*
 * Click handler for the start button on the face identification guide screen. It requests camera
 * and storage read and write permissions through PermissionUtil and hands the outcome to
 * FacePermissionCallback, which reaches the fragment through this listener's field.
 */
package app.usercenter.face;

import android.Manifest;
import android.view.View;

import com.calrifen.live.module.usercenter.ui.face.StartFaceIdentifiFragment;
import com.calrifen.live.util.PermissionUtil;

/**
 * 人脸识别开启按钮点击
 */
public class FacePermissionClickListener implements View.OnClickListener{

    public final StartFaceIdentifiFragment fragment;

    public FacePermissionClickListener(StartFaceIdentifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PermissionUtil.requestPermission(fragment, true, new FacePermissionCallback(this), Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
