/*
 * Starts auto-matching when the match button is clicked, but only if the click frequency check on
 * the button's id, with 1000 as its interval argument, returns true.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.VideoChatMatchFragment;

/**
 * 开始匹配
 */
public class VideoChatMatchActionListener implements View.OnClickListener {

  public final VideoChatMatchFragment fragment;

  public VideoChatMatchActionListener(VideoChatMatchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {

    if (VideoChatMatchFragment.getClickIntervalUtil(fragment).checkClickFrequency(v.getId(), 1000)) {
      VideoChatMatchFragment.startAutoMatching(fragment);
    }
  }
}
