/*
 * Click handler that asks the adapter's owning ChatFragment to request user info from the profile
 * through ChatFragment.requestUserInfoFromProfile; the clicked view is ignored.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.ChatFragment;

public class ChatMessageAdapterClickListener implements View.OnClickListener {

  public final ChatFragment.ChatMessageAdapter listener;

  public ChatMessageAdapterClickListener(ChatFragment.ChatMessageAdapter listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    ChatFragment.requestUserInfoFromProfile(listener.chatFragment);
  }
}
