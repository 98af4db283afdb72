/*
 * Picks a list video to auto-play once scrolling stops and schedules its start 400 ms later.
 * onScroll records the visible child count, and playVideo scans that many children. The first
 * child whose player is fully visible and whose item has type 2 decides: it is scheduled when its
 * player is in the normal state or state 7, and otherwise nothing is. The delayed PlayRunnable
 * starts playback only if the last lifecycle event was ON_RESUME and the player's on-screen centre
 * lies between rangeTop and rangeBottom. As a lifecycle observer, the helper pauses or resumes the
 * player held by the latest runnable.
 */
package com.calrifen.live.util.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.calrifen.live.R;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.util.LogUtil;

/**
 * 列表滑动时计算并自动播放完全可见的视频
 */
public class ScrollCalculatorHelper implements LifecycleEventObserver {

    public String TAG = "ScrollCalculatorHelper";
    public int firstVisible = -1;
    public int lastVisible = 0;

    /**
     * Bounds the child scan in playVideo; it starts at 0, so playVideo finds nothing until
     * onScroll has run.
     */
    public int visibleCount = 0;
    /**
     * rangeTop and rangeBottom are compared with screen y coordinates from getLocationOnScreen, in
     * pixels, and both ends are inclusive.
     */
    public int rangeTop;
    public int rangeBottom;
    public final ListVideoManager mListVideoManager;
    public PlayRunnable runnable;
    /**
     * The no-argument Handler posts to the looper of the thread that constructs this helper.
     */
    public Handler playHandler = new Handler();
    public int playId;

    public ScrollCalculatorHelper(int playId, int setRangeTop, int setRangeBottom, ListVideoManager listVideoManager) {
        this.playId = playId;
        this.rangeTop = setRangeTop;
        this.rangeBottom = setRangeBottom;
        mListVideoManager = listVideoManager;
    }


    public void onScroll(RecyclerView recyclerView, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        firstVisible = firstVisibleItem;
        lastVisible = lastVisibleItem;
        visibleCount = visibleItemCount;
    }


    /**
     * 滑动停止时尝试自动播放
     */
    public void onScrollStateChanged(RecyclerView recyclerView, BaseQuickAdapter adapter, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
            playVideo(recyclerView, adapter);
    }


    public void playVideo(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        if (recyclerView == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int playPosition = 0;
        ListVideoView gsyBaseVideoPlayer = null;

        boolean canPlay = false;

        for (int i = 0; i < visibleCount; i++) {

            if (layoutManager.getChildAt(i) == null)
                continue;
            if (layoutManager.getChildAt(i).findViewById(playId) == null)
                continue;

            gsyBaseVideoPlayer = layoutManager.getChildAt(i).findViewById(playId);

            //完全可视的时候
            Rect rect = new Rect();
            // getLocalVisibleRect gives the visible part in the view's own coordinates, so full
            // visibility means top 0 and bottom equal to the height. With a height of 300 and 40
            // pixels clipped at the top, top is 40 and the child is skipped.
            gsyBaseVideoPlayer.getLocalVisibleRect(rect);
            int size = gsyBaseVideoPlayer.getHeight();

            LogUtil.d(TAG, "playVideo-position=", i, ",rect.top=", rect.top, ",rect.bottom=", rect.bottom, ",height=", size);
            if (size <= 0)
                continue;


            //完全露出才允许自动播放
            if (rect.top != 0 || rect.bottom != size)
                continue;

            // The position stored in the player, less the header count, is the adapter data index.
            // A stored 3 with one header gives index 2.
            playPosition = gsyBaseVideoPlayer.getPlayPosition() - adapter.getHeaderLayoutCount();
            if (playPosition < 0)
                continue;
            if (playPosition + 1 > adapter.getItemCount())
                continue;

            CommunityTopicEntity itemData = null;
            try {
                // An item that is not a CommunityTopicEntity throws here; the exception is caught,
                // itemData stays null, and the child is skipped.
                itemData = (CommunityTopicEntity) adapter.getItem(playPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (itemData == null)
                continue;


            if (itemData.type == 2)
                canPlay = true;
            else
                continue;


            //可视待播放
            GSYVideoView currentPlayer = gsyBaseVideoPlayer.getCurrentPlayer();
            // A player in any other state stops the scan with canPlay false, so no later child is
            // tried.
            if (currentPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL ||
                    currentPlayer.getCurrentState() == 7) {
                LogUtil.d(TAG, "playVideo-end", "选中=", playPosition);
                break;
            } else {
                //正在播放中的，不再自动播放
                canPlay = false;
                break;
            }
        }

        if (!canPlay)
            return;


        if (gsyBaseVideoPlayer == null)
            return;

        // A pending start is replaced by a new one; one already playing is not chosen above, so the
        // same player chosen again before its start ran is scheduled anew.
        if (runnable != null) {
            playHandler.removeCallbacks(runnable);
            runnable = null;
        }

        runnable = new PlayRunnable(gsyBaseVideoPlayer, playPosition);
        // The start is deferred, so the lifecycle and centre-range checks run when it fires, not
        // now.
        playHandler.postDelayed(runnable, 400);

    }

    public Lifecycle.Event mEvent;

    /**
     * The runnable field is not cleared after a successful start, so pause and resume here still
     * reach the player that was last scheduled.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        //保存当前事件生命周期
        mEvent = event;
        // Pause video on lifecycle onPause method
        if (mEvent == Lifecycle.Event.ON_PAUSE) {
            if (runnable != null) {
                GSYVideoView gsyBaseVideoPlayer = runnable.gsyBaseVideoPlayer;
                if (gsyBaseVideoPlayer != null) {
                    gsyBaseVideoPlayer.onVideoPause();
                    LogUtil.d(TAG, "暂停播放");
                }
            }
            // 恢复正常视频播放
        } else if (mEvent == Lifecycle.Event.ON_RESUME) {
            //恢复画面显示类型
            GSYVideoType.TYPE = 4;
            if (runnable != null) {
                ListVideoView gsyBaseVideoPlayer = runnable.gsyBaseVideoPlayer;
                if (gsyBaseVideoPlayer != null) {
                    gsyBaseVideoPlayer.refreshShowType();

                    //视频由暂停状态到重新播放的状态
                    runnable.gsyBaseVideoPlayer.onVideoResume();
                    LogUtil.d(TAG, "继续播放");
                }
            }
        }
    }


    /**
     * Without a network, this shows a toast and returns. Otherwise the confirm button dismisses
     * the dialog and starts playback, and cancel only dismisses it.
     */
    private void showWifiDialog(final GSYBaseVideoPlayer gsyBaseVideoPlayer, final Context context) {
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                gsyBaseVideoPlayer.startPlayLogic();
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 开始播放逻辑
     */
    private void startPlayLogic(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context, int position) {

        gsyBaseVideoPlayer.startPlayLogic();
    }

    private class PlayRunnable implements Runnable {
        public ListVideoView gsyBaseVideoPlayer;
        public int mAutoPlayPosition;

        public PlayRunnable(ListVideoView gsyBaseVideoPlayer, int autoPlayPosition) {
            this.gsyBaseVideoPlayer = gsyBaseVideoPlayer;
            this.mAutoPlayPosition = autoPlayPosition;
        }

        @Override
        public void run() {


            // At run time the player's centre is its screen top plus half its height. For a top of
            // 600 and a height of 400, the centre is 800, which plays for a range of 200 to 1000.
            // A centre outside the range does nothing and keeps the runnable.
            if (mEvent == Lifecycle.Event.ON_RESUME) {
                LogUtil.d(TAG, "播放Video", mAutoPlayPosition);
                if (gsyBaseVideoPlayer != null) {

                    int[] location = new int[2];
                    gsyBaseVideoPlayer.getLocationOnScreen(location);

                    //播放器中心点在指定范围内才播放
                    int centerHeight = gsyBaseVideoPlayer.getHeight() / 2;
                    int absoluteCenterPoint = location[1] + centerHeight;
                    boolean canPlay = (absoluteCenterPoint >= rangeTop && absoluteCenterPoint <= rangeBottom);
                    if (canPlay) {
                        startPlayLogic(gsyBaseVideoPlayer, gsyBaseVideoPlayer.getContext(), mAutoPlayPosition);
                    }
                }
            } else {
                LogUtil.d(TAG, "放弃播放", mAutoPlayPosition);
                // Dropping the runnable here means later lifecycle events no longer pause or
                // resume this player.
                runnable = null;
            }
        }
    }

}
