/*
 * Takes one screenshot of the device screen. startScreenCapture asks for the two storage
 * permissions through PermissionX and, once they are granted, opens the system consent screen from
 * the fragment. The host passes the result to onActivityResult, which builds a MediaProjection, an
 * ImageReader sized to the screen and a mirrored virtual display that feeds it. When a frame is
 * ready, startCapture runs on a background HandlerThread. It copies the newest image into a
 * bitmap, stops the projection and display, saves the file under the given name and reports it to
 * the listener. mMediaProjectionManager must be set by startScreenCapture before onActivityResult
 * runs.
 */
package com.calrifen.live.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ScreenCaptureUtil {


    //截图申请权限和回调Result的请求码
    public static int REQUEST_CODE_SCREEN_CAPTURE = 9991;
    /**
     * Created in the permission callback of startScreenCapture and read by onActivityResult, so it
     * stays null until the storage permissions are granted.
     */
    public MediaProjectionManager mMediaProjectionManager;
    public MediaProjection mMediaProjection;
    public VirtualDisplay mVirtualDisplay;
    /**
     * Written in onActivityResult and read by startCapture on the capture thread. Its size matches
     * the virtual display, so each frame fills the buffer.
     */
    public ImageReader mImageReader;
    public EventListener mEventListener;
    /**
     * Name handed to FileUtil.saveBitmap when the single frame is stored.
     */
    public final String mSaveFileName;


    /**
     * Only stores its arguments, and nothing is requested until startScreenCapture. With a null
     * listener the saved file is simply not reported.
     */
    public ScreenCaptureUtil(String saveFileName, EventListener eventListener) {
        mSaveFileName = saveFileName;
        mEventListener = eventListener;
    }


    /**
     * fragment 申请
     */
    public void startScreenCapture(Fragment fragment) {
        //申请截屏不管任何版本都需要 WRITE_EXTERNAL_STORAGE 和  READ_EXTERNAL_STORAGE
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Both permissions go into the PermissionX request as ordinary permissions, and
        // specialPermissionSet stays empty for them.
        List<String> permissionList = new ArrayList<>(Arrays.asList(perms));
        Set<String> permissionSet = new HashSet<>(permissionList);
        Set<String> specialPermissionSet = new HashSet<>();

        boolean isBackLocation = false;
        if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int deviceTargetSdk;
            int osTargetSdk = Build.VERSION.SDK_INT;
            if (fragment != null && fragment.getContext() != null) {
                deviceTargetSdk = fragment.getContext().getApplicationInfo().targetSdkVersion;
            } else {
                Activity activity = null;
                deviceTargetSdk = activity.getApplicationInfo().targetSdkVersion;
            }

            if (osTargetSdk < Build.VERSION_CODES.R || deviceTargetSdk < Build.VERSION_CODES.R) {
                if (osTargetSdk < Build.VERSION_CODES.Q) {
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    specialPermissionSet.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }

            } else {
                // 系统和目标版本均为11.0及以上时，后台定位单独申请
                permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                isBackLocation = true;
            }
        }
        // 执行权限申请

        PermissionBuilder e2 = new PermissionBuilder(null, fragment, permissionSet, specialPermissionSet);
        // 开始申请
        e2.request(new RequestCallback() {
            // Runs once PermissionX has an answer. When every permission is granted, it opens the
            // system consent screen through the fragment, so the result comes back to the
            // fragment's onActivityResult with REQUEST_CODE_SCREEN_CAPTURE.
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The fragment must still be attached to its activity when this callback
                        // runs.
                        mMediaProjectionManager = (MediaProjectionManager) fragment.getActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                        Intent captureIntent = mMediaProjectionManager.createScreenCaptureIntent();
                        fragment.startActivityForResult(captureIntent, REQUEST_CODE_SCREEN_CAPTURE);
                    }

                } else {
                    // Any denial shows a short toast and ends the flow, and no consent screen is
                    // opened.
                    ToastUtils.show("需要赋予系统权限",Toast.LENGTH_SHORT);
                }
            }
        });


    }


    /**
     * requestCode is not read, so pass in only results for REQUEST_CODE_SCREEN_CAPTURE, and only
     * after startScreenCapture has set mMediaProjectionManager.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // getMediaProjection returns null when the user declined (resultCode not RESULT_OK).
            // In that case no reader, display or thread is created.
            mMediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data);
            if (mMediaProjection != null) {
                // The same width and height size both the reader and the virtual display, so
                // frames arrive at screen size.
                int screenHeight = ScreenUtil.getScreenHeight(activity);
                int screenWidth = ScreenUtil.getScreenWidth(activity);
                WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                // The reader holds at most 2 RGBA images, the pixels startCapture copies into an
                // ARGB_8888 bitmap. acquireLatestImage later drops older frames.
                mImageReader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 2);
                // Only densityDpi is taken from these metrics, and it is passed on to the virtual
                // display.
                DisplayMetrics metrics = new DisplayMetrics();
                // 获取屏幕参数
                windowManager.getDefaultDisplay().getMetrics(metrics);
                // DPI参数信息
                int screenDensity = metrics.densityDpi;
                // 虚拟一个屏幕
                mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenCapture",
                        screenWidth, screenHeight,
                        screenDensity,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        mImageReader.getSurface(), null, null);
                // 虚拟屏幕后面绑定到ImageReader，所以mImageReader就是屏幕的输出流（类似文件流）数据可以从mImageReader输出，在监听其流事件OnImageAvailableListener（）
                final HandlerThread captureThread = new HandlerThread("ScreenCapture");
                // The thread must be started before getLooper is called, because an unstarted
                // HandlerThread returns a null looper.
                captureThread.start();
                mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                    @Override
                    public void onImageAvailable(ImageReader imageReader) {
                        // The listener runs on its own capture thread, so the 5 second sleep in
                        // startCapture and the file write keep off the UI thread; the saved file
                        // is reported from that thread.
                        startCapture();
                        // After the first frame is handled, the looper is asked to quit. The
                        // thread ends once the messages already due have been delivered.
                        captureThread.quitSafely();
                    }
                }, new Handler(captureThread.getLooper()));
            }
        }
    }

    /**
     * Waits, copies the newest image into a bitmap, tears down the projection, then saves and
     * reports the file. If no image is available it returns early, and nothing is released or
     * reported.
     */
    private void startCapture() {
        try {
            // An interrupt is only logged, and the capture then goes ahead without the full wait.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // acquireLatestImage returns the newest queued frame and closes older ones, so the
        // reader's limit of two images is not exceeded.
        Image image = mImageReader.acquireLatestImage();
        if (image == null) return;

        int imgWidth = image.getWidth();
        int imgHeight = image.getHeight();
        final Image.Plane[] planes = image.getPlanes();
        final ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        int rowStride = planes[0].getRowStride();
        // Rows can be wider than the image. Example: width 1080, pixelStride 4 and rowStride 4352
        // give rowPadding 4352 - 4320 = 32 bytes. The bitmap is then built 1080 + 32 / 4 = 1088
        // pixels wide to match the buffer layout.
        int rowPadding = rowStride - pixelStride * imgWidth;
        Bitmap bitmap = Bitmap.createBitmap(imgWidth + rowPadding / pixelStride, imgHeight, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        // Crops the padded bitmap, 1088 pixels wide in the example, back to the real 1080 columns.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, imgWidth, imgHeight);
        // 释放掉缓存
        image.close();
        // Stopping the display and projection here ends the flow of frames, while the bitmap keeps
        // its own copy of the pixels.
        release();
        File file = FileUtil.saveBitmap(bitmap, mSaveFileName);
        if (mEventListener != null) {
            mEventListener.onFileSaved(file);
        }
    }


    /**
     * The host can also call this to stop capturing early. The fields are nulled after use, so a
     * second call does nothing more.
     */
    public void release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The virtual display is released before the projection it was created from is
            // stopped.
            stopScreenCapture();
            if (mMediaProjection != null) {
                mMediaProjection.stop();
                mMediaProjection = null;
            }
        }
    }

    private void stopScreenCapture() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
    }


    /**
     * Called on the capture thread, so an implementation that updates views must post the work
     * back to the main thread.
     */
    public interface EventListener {
        void onFileSaved(File file);
    }
}
