/*
 * Shows the clear-history confirmation whenever the observed event fires. The OperateDialog is
 * created once and cached on the fragment, with its message text and confirm listener set only at
 * creation; later events show the cached dialog again.
 */
package app.message.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.message.ui.OhtherUserSettingFragment;

import app.live.dialog.OperateDialog;

/**
 * 清空聊天记录 确定弹出框
 */
public class ClearHistoryDialogObserver implements Observer<Void> {

  public final OhtherUserSettingFragment fragment;

  public ClearHistoryDialogObserver(OhtherUserSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Void v) {
    if (OhtherUserSettingFragment.getClearHistoryDialog(fragment) == null) {
      OhtherUserSettingFragment.setClearHistoryDialog(fragment, new OperateDialog(fragment.getActivity()));

      OhtherUserSettingFragment.getClearHistoryDialog(fragment).contentView.setText("确认清空聊天记录吗?清空后,你与密友的聊天记录将不可恢复");
      OhtherUserSettingFragment.getClearHistoryDialog(fragment).confirmListener = new ClearHistoryConfirmListener(this);
    }
    OhtherUserSettingFragment.getClearHistoryDialog(fragment).show();
  }
}
