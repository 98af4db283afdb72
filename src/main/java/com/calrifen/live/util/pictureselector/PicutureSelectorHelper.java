/*
 * Opens picture selector screens (camera, image gallery, video gallery, single or cropped images)
 * from a Fragment once runtime permissions are granted. Every method follows the same path: it
 * asks PermissionUtil for storage permissions, plus the camera for the photo case. Only when all
 * are granted does it build a PictureSelector request, with compression on, the shared theme and
 * the shared GlideEngine, and pass results to the caller's listener. If any permission is refused,
 * a short toast explains the need and the listener is never called.
 */
package com.calrifen.live.util.pictureselector;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.R;
import com.calrifen.live.util.PermissionUtil;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class PicutureSelectorHelper {

    /**
     * Theme applied by every launcher here. It is public and mutable, so changing it affects all
     * later launches.
     */
    public static int sBaseThemeResId = R.style.picture_white_style;


    /**
     * Captures one photo with the camera and returns it immediately after shooting, with no
     * confirmation step. Needs both storage permissions and the camera.
     */
    public static void takePhoto(Fragment fragment, OnResultCallbackListener<LocalMedia> resultCallbackListener) {
        PermissionUtil.requestPermission(fragment, true, new RequestCallback() {
            @Override
            public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                // A single denied permission blocks the whole feature. The grantedPermissions and
                // deniedPermissions lists are not inspected.
                if (isAllGranted) {
                    PictureSelector.create(fragment)
                            .openCamera(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(true)
                            .isCompress(true)
                            .theme(sBaseThemeResId)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(resultCallbackListener);
                } else {
                    ToastUtil.toastShortMessage("需要存储与相机权限才能使用该功能");
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }


    /**
     * Opens the gallery for images without setting a selection mode, so the library's default mode
     * applies and the listener may receive several items.
     */
    public static void selectPic(Fragment fragment, OnResultCallbackListener<LocalMedia> resultCallbackListener) {
        PermissionUtil.requestPermission(fragment, true, new RequestCallback() {
            @Override
            public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                if (isAllGranted) {
                    PictureSelector.create(fragment)
                            .openGallery(PictureMimeType.ofImage())
                            .isCompress(true)
                            .theme(sBaseThemeResId)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(resultCallbackListener);
                } else {
                    ToastUtil.toastShortMessage("需要存储权限才能使用相册功能");
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * Opens the gallery filtered to videos, limited to one pick. isSingleDirectReturn is not set,
     * so unlike the single-image helpers the user may still confirm before returning.
     */
    public static void selectVideo(Fragment fragment, OnResultCallbackListener<LocalMedia> resultCallbackListener){
        PermissionUtil.requestPermission(fragment, true, new RequestCallback() {
            @Override
            public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                if (isAllGranted){

                    PictureSelector.create(fragment)
                            .openGallery(PictureMimeType.ofVideo())
                            .isCompress(true)
                            .theme(sBaseThemeResId)
                            .selectionMode(PictureConfig.SINGLE)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(resultCallbackListener);
                } else {
                    ToastUtil.toastShortMessage("需要存储权限才能使用相册功能");
                }
            }
        },Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * Picks one image and always sends it through the cropper with a 1:1 aspect ratio, so the
     * result is square.
     */
    public static void selectSinglePic(Fragment fragment, OnResultCallbackListener<LocalMedia> resultCallbackListener) {
        PermissionUtil.requestPermission(fragment, true, new RequestCallback() {
            @Override
            public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                if (isAllGranted) {
                    PictureSelector.create(fragment)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(true)
                            .isEnableCrop(true)
                            .isCompress(true)
                            .theme(sBaseThemeResId)
                            .withAspectRatio(1, 1)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(resultCallbackListener);
                } else {
                    ToastUtil.toastShortMessage("需要存储权限才能使用相册功能");
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * Picks one image with no cropping, so the original aspect ratio reaches the listener.
     * Compression still applies.
     */
    public static void selectIdentificationPic(Fragment fragment, OnResultCallbackListener<LocalMedia> resultCallbackListener) {
        PermissionUtil.requestPermission(fragment, true, new RequestCallback() {
            @Override
            public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                if (isAllGranted) {
                    PictureSelector.create(fragment)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(true)
                            .isCompress(true)
                            .theme(sBaseThemeResId)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(resultCallbackListener);
                } else {
                    ToastUtil.toastShortMessage("需要存储权限才能使用相册功能");
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * Overload of the single-image picker in which the caller decides on cropping. The 1:1 ratio
     * only matters when isCrop is true. When it is false, the result is the same as
     * selectIdentificationPic.
     */
    public static void selectSinglePic(Fragment fragment, boolean isCrop, OnResultCallbackListener<LocalMedia> resultCallbackListener) {
        PermissionUtil.requestPermission(fragment, true, new RequestCallback() {
            @Override
            public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                if (isAllGranted) {
                    PictureSelector.create(fragment)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(true)
                            .isEnableCrop(isCrop)
                            .isCompress(true)
                            .theme(sBaseThemeResId)
                            .withAspectRatio(1, 1)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(resultCallbackListener);
                } else {
                    ToastUtil.toastShortMessage("需要存储权限才能使用相册功能");
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
