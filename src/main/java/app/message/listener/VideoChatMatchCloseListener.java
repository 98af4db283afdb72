/*
 * Closes the match screen by finishing its fragment when the close view is clicked.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.VideoChatMatchFragment;

/**
 * 关闭界面
 */
public class VideoChatMatchCloseListener implements View.OnClickListener {

  public final VideoChatMatchFragment fragment;

  public VideoChatMatchCloseListener(VideoChatMatchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.finish();
  }
}
