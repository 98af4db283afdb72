/*
 * Updates the match screen title with the current number of video experience coupons. A null count
 * leaves the title unchanged, and a count of 2 gives a title beginning 你有2张视频体验券.
 */
package app.message.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.message.ui.VideoChatMatchFragment;

/**
 * 体验券 数量
 */
public class VideoExperienceCountObserver implements Observer<Integer> {

  public final VideoChatMatchFragment fragment;

  public VideoExperienceCountObserver(VideoChatMatchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Integer count) {
    if (count != null) {
      VideoChatMatchFragment.getBinding(fragment).titleText.setText("你有" + count + "张视频体验券，点击视频速配吧" + "\n仅限今天有效");
    }
  }
}
