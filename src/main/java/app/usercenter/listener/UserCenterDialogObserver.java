/*
 * Uses a Void LiveData as an event signal: each emission opens a VisitorHintDialog on the
 * user-center screen's activity.
 */
package app.usercenter.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrifen.live.module.usercenter.ui.UserCenterFragment;

import app.live.dialog.VisitorHintDialog;

//收到事件时弹出提示框
public class UserCenterDialogObserver implements Observer<Void> {
    public final UserCenterFragment fragment;

    public UserCenterDialogObserver(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Void aVoid) {
        // The value is ignored, and a new dialog is built on every emission.
        new VisitorHintDialog(fragment.getActivity()).show();
    }
}
