/*
 * Plays a single video full screen from a URL given in the arguments, with an optional cover image
 * and a back button handled by VideoPlayerCloseListener. Playback starts in initView, pauses and
 * resumes with the fragment, and all players are released when the view is destroyed.
 */
package com.calrifen.live.module.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.calrifen.live.R;
import com.calrifen.live.module.common.vm.VideoPlayerVideoModel;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.StringUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.live.fragment.BaseMvvmFragment;
import app.databinding.VideoPlayerBaseBinding;
import app.community.listener.VideoPlayerCloseListener;

public class VideoPlayerFragment extends BaseMvvmFragment<VideoPlayerBaseBinding, VideoPlayerVideoModel> {

    @Override
    public int getStatusColor() {
        return R.color.black;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_player;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        // The arguments must be present and should hold url; cover_url is optional.
        String url = args.getString("url");
        String coverUrl = args.getString("cover_url");
        // GSYVideoType.TYPE is a static value, so setting it here affects every player in the
        // process.
        GSYVideoType.TYPE = 0;
        mBinding.videoPlayer.getBackButton()
                .setOnClickListener(new VideoPlayerCloseListener(this));
        // A cover view is made only when cover_url is non-null; otherwise the player keeps its
        // default thumbnail.
        if (StringUtils.isNotNull(coverUrl)) {
            ImageView imageView = new ImageView(getActivity());
            ImageUtil.loadVideoCoverImage(imageView, coverUrl);
            mBinding.videoPlayer.setThumbImageView(imageView);
        }
        mBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mBinding.videoPlayer.setUp(url, true, "");
        mBinding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases every player held by GSYVideoManager, then removes the callbacks and releases
        // this view's player.
        GSYVideoManager.releaseAllVideos();
        mBinding.videoPlayer.setVideoAllCallBack(null);
        mBinding.videoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.videoPlayer.onVideoResume();
    }
}
