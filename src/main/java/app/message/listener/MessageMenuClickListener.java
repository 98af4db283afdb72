/*
 * Opens the conversation operation dialog from the message screen's menu. The dialog is built
 * once, cached on the fragment and given a ConversationReadMarker that holds this listener and
 * later uses it to reach the fragment. Each click shows the cached dialog.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.MessageFragment;

import app.live.dialog.ConversationOperateDialog;

/**
 * 标记已读
 */
public class MessageMenuClickListener implements View.OnClickListener {

  public final MessageFragment fragment;

  public MessageMenuClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (MessageFragment.getConversationDialog(fragment) == null) {
      MessageFragment.setConversationDialog(fragment, new ConversationOperateDialog(fragment.getActivity()));
      MessageFragment.getConversationDialog(fragment).listener = new ConversationReadMarker(this);
    }
    MessageFragment.getConversationDialog(fragment).show();
  }
}
