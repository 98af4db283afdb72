/*
 * Provides a list-item video player that draws from view_list_video and adds a thumbnail image and
 * a custom play button. It routes playback through an injected ListVideoManager rather than a
 * shared one, so setListVideoManager must be called before playback or release. The play button
 * shows while paused or idle and hides while playing, and the video surface is hidden only in the
 * normal state.
 */
package com.calrifen.live.util.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.calrifen.live.R;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 列表中使用的视频播放器
 */
public class ListVideoView extends StandardGSYVideoPlayer {


    public ListVideoManager mListVideoManager;
    public ImageView mThumbImgView;
    public ImageView mPlayBtn;

    public ListVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListVideoView(Context context) {
        super(context);
    }

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list_video;
    }


    /**
     * The two views are looked up after super.init, so the view_list_video layout must contain
     * both ids.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        mThumbImgView = findViewById(R.id.thumb_img_view);
        mPlayBtn = findViewById(R.id.custom_play_btn);
    }

    public void setListVideoManager(ListVideoManager listVideoManager) {
        this.mListVideoManager = listVideoManager;
    }

    /**
     * The player's manager bridge is whatever setListVideoManager stored, so each list can drive
     * its own manager.
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        return mListVideoManager;
    }

    /**
     * Leaving full screen goes through the shared GSYVideoManager, not mListVideoManager.
     */
    @Override
    public boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    @Override
    public void releaseVideos() {
        mListVideoManager.releaseMediaPlayer();
    }

    public void refreshShowType() {
        changeTextureViewShowType();
    }


    @Override
    public void touchDoubleUp() {
        //不需要双击暂停
    }


    //播放中

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        LogUtil.d("demoxx", "changeUiToPlayingShow");
        mTextureViewContainer.setVisibility(VISIBLE);
        mPlayBtn.setVisibility(GONE);
    }

    //暂停

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        LogUtil.d("demoxx", "changeUiToPauseShow");
        mPlayBtn.setVisibility(VISIBLE);
        mTextureViewContainer.setVisibility(VISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        LogUtil.d("demoxx", "changeUiToNormal");
        mPlayBtn.setVisibility(VISIBLE);
        mTextureViewContainer.setVisibility(INVISIBLE);
    }

    public void loadThumbImg(String imgUrl) {
        ImageUtil.loadImage(mThumbImgView, imgUrl);
    }
}
