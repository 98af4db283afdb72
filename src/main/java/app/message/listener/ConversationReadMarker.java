/*
 * Acts as the conversation menu's mark-all-read handler. It asks the IM message manager to mark
 * each listed conversation's peer messages as read, then posts a DismissDialogTask to the main
 * thread to close the menu dialog. The dismissal is posted right after the requests are issued,
 * without waiting for their callbacks.
 */
package app.message.listener;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMManager;

import app.live.dialog.ConversationOperateDialog.ConversationOperateListener;
import app.live.dialog.OperateDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ConversationReadMarker implements ConversationOperateListener {

  public final MessageMenuClickListener clickListener;

  public ConversationReadMarker(MessageMenuClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public OperateDialog loadingDialog;

  /**
   * 标记全部已读
   */
  @Override
  public void markAllRead() {
    List<TIMConversation> set = TIMManager.getInstance().getConversationList();
    // A null or empty conversation list skips the loop, but the dialog is still dismissed.
    if (set != null && set.size() > 0) {
      for (TIMConversation conversation : set) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(conversation.getPeer(), new EmptyIMCallback(this));
      }
    }

    // 关闭弹窗
    AndroidSchedulers.mainThread().scheduleDirect(new DismissDialogTask(this));
  }
}
