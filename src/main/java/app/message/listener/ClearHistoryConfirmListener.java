/*
 * Confirm handler for the clear-history dialog: it reaches the settings fragment through the
 * observer that built the dialog and asks that fragment's view model to delete the chat.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.OhtherUserSettingFragment;

import app.live.dialog.OperateDialog;

/**
 * 确定清空历史聊天
 */
public class ClearHistoryConfirmListener implements OperateDialog.OperateConfirmListener {

  public final ClearHistoryDialogObserver dialogObserver;

  public ClearHistoryConfirmListener(ClearHistoryDialogObserver dialogObserver) {
    this.dialogObserver = dialogObserver;
  }

  @Override
  public void onConfirm() {
    // 清空聊天
    OhtherUserSettingFragment.getBaseViewModel(dialogObserver.fragment).deleteChat();

  }
}
