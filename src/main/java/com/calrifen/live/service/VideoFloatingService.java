/*
 * Shows a draggable overlay window on top of other apps and moves a video surface into it while
 * the service is bound. onCreate builds the window. onBind then moves the TextureView out of
 * FloatingVideoHolder.videoView into the window's player view and attaches the touch and click
 * listeners. onDestroy moves the surface back, removes the window and clears the holder.
 * FloatingVideoHolder.videoView must be set before binding, because initVideoView dereferences it
 * without a check.
 */
package com.calrifen.live.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.calrifen.live.R;
import com.calrifen.live.util.LogUtil;

import video.floating.FloatingVideoHolder;
import video.floating.VideoFloatingClickListener;

public class VideoFloatingService extends Service implements View.OnTouchListener {
    public WindowManager windowManager;
    public View floatingView;
    public LayoutInflater layoutInflater;
    public WindowManager.LayoutParams layoutParams;
    public int lastRawX;
    public int lastRawY;
    public int rawX;
    public int rawY;
    public boolean isMoved;
    public TXCloudVideoView playerView;
    // 用于判断是否手动移动了位置
    public int downX;
    public int downY;
    public int upX;
    public int upY;

    @Override
    public IBinder onBind(Intent intent) {
        intent.getLongExtra("user_id", -1);
        // floatingView already exists here because Android runs onCreate before onBind.
        playerView = floatingView.findViewById(R.id.video_view);
        // 把播放画面从原来的 TXCloudVideoView 移到悬浮窗
        initVideoView();
        // onTouch returns false for DOWN and MOVE, so the view still tracks the press; it returns
        // true on UP only after a move, which keeps a drag from also firing the click listener
        // below.
        playerView.setOnTouchListener(this);

        playerView.setOnClickListener(new VideoFloatingClickListener(this));
        LogUtil.d(VideoFloatingService.class.getSimpleName(), "onBind");
        // LocalBinder declares no methods, so a bound client gets only the connection itself.
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d(VideoFloatingService.class.getSimpleName(), "onCreate");
        initWindow();
    }

    /**
     * A View can have only one parent, so the TextureView is detached from its current container
     * before it is added to playerView. If the source has no TextureView, or the TextureView has
     * no parent, nothing is moved.
     */
    private void initVideoView() {
        TXCloudVideoView videoView = FloatingVideoHolder.videoView;
        LogUtil.d(VideoFloatingService.class.getSimpleName(), "initFloating", videoView);
        TextureView tv = videoView.getVideoView();
        if (tv != null && tv.getParent() != null) {
            ((ViewGroup) tv.getParent()).removeView(tv);
            playerView.addVideoView(tv);
            LogUtil.d(VideoFloatingService.class.getSimpleName(), "initFloating:addVideoView");
        }
    }

    private void initWindow() {
        LogUtil.d(VideoFloatingService.class.getSimpleName(), "initWindow");
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= 26) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // NOT_FOCUSABLE leaves key and IME input with the app underneath, and NOT_TOUCH_MODAL
        // passes touches outside the small window to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With RIGHT gravity, x is the offset from the right edge, so the window starts 10 px from
        // the right and 120 px from the top.
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutParams.x = 10;
        layoutParams.y = 120;
        layoutInflater = LayoutInflater.from(getApplicationContext());
        // The layout is inflated with a null root, so its own root layout params are ignored and
        // the window is sized by the WRAP_CONTENT params above.
        floatingView = layoutInflater.inflate(R.layout.window_video_floating, null);
        windowManager.addView(floatingView, layoutParams);
        LogUtil.d(VideoFloatingService.class.getSimpleName(), "addWindowView");
    }

    /**
     * Reverses initVideoView by handing the TextureView back to the holder's view before the
     * window is removed. floatingView is then nulled, so a repeated call skips this block.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatingView != null) {
            TXCloudVideoView videoView = FloatingVideoHolder.videoView;
            if (videoView != null) {
                TextureView tv = playerView.getVideoView();
                if (tv != null && tv.getParent() != null) {
                    ((ViewGroup) tv.getParent()).removeView(tv);
                    videoView.addVideoView(tv);
                }
            }
            windowManager.removeView(floatingView);
            floatingView = null;
        }
        FloatingVideoHolder.videoView = null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMoved = false;
                // lastRawX/Y move with every MOVE event for incremental dragging, while downX/Y
                // stay fixed for the move test on UP.
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();
                // downX/upX are screen coordinates, so any shift of at least 1 px between down and up
                // counts as a move, and the click is then consumed.
                if (Math.abs(downX - upX) >= 1 || Math.abs(downY - upY) >= 1) {
                    isMoved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                // 靠右对齐，x 从右边缘算起
                layoutParams.x = (layoutParams.x - rawX + lastRawX);
                layoutParams.y = (layoutParams.y + (rawY - lastRawY));
                LogUtil.d("FloatingListener() onTouch", rawX, lastRawX, rawY, lastRawY);
                windowManager.updateViewLayout(floatingView, layoutParams);
                // Storing the latest point makes the next MOVE apply only the new delta rather
                // than the total distance since DOWN.
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            default:
                break;
        }
        return isMoved;
    }

    public class LocalBinder extends Binder {

    }
}
