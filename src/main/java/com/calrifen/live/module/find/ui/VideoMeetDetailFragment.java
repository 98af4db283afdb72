/*
 * Shows a video-meet detail page for the user held in the view model's userData, which
 * VideoMeetDetailObserver renders. The back icon closes the page; the action button, once user
 * data has loaded, shows a dialog and fetches that user's profile by id, and
 * VideoMeetDetailUserCallback handles the result.
 */
package com.calrifen.live.module.find.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.liteav.login.ProfileManager;
import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.find.vm.VideoMeetDetailViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.VideoMeetDetailBinding;
import app.find.listeners.VideoMeetDetailObserver;
import app.find.listeners.VideoMeetDetailUserCallback;

/**
 * [视频见面详情页面] Fragment
 *
 */
public class VideoMeetDetailFragment extends BaseMvvmFragment<VideoMeetDetailBinding, VideoMeetDetailViewModel> implements View.OnClickListener {

  @Override
  public boolean isTransparentStatusBar() {
    return true;
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_video_meet_detail;
  }

  @Override
  public void initView() {
    mViewModel.userData.observe(this, new VideoMeetDetailObserver(this));

    mBinding.iconView.setOnClickListener(this);
    mBinding.actionButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ic_back:
        finish();
        break;
      case R.id.match_btn:
        User data = mViewModel.userData.getValue();
        // Before userData has a value the button does nothing, so no dialog opens without a user
        // to look up.
        if(data != null){
          showDialog();
          // The numeric user id is sent as a string, the form this profile lookup takes.
          ProfileManager.ourInstance.getUserInfoByUserId(String.valueOf(data.userId), new VideoMeetDetailUserCallback(this));
        }
        break;
    }
  }

    public static VideoMeetDetailBinding getBinding(VideoMeetDetailFragment fragment) {
        return fragment.mBinding;
    }
}
