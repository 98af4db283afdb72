/*
 * Shows the chat settings page for another user and answers the view model's clearChatEvent
 * through ClearHistoryDialogObserver. The static accessors expose the clearHistoryDialog field and
 * the view model to code that holds the fragment.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.OhtherUserSettingViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.OtherUserSettingBindingBase;
import app.message.listener.ClearHistoryDialogObserver;
import app.live.dialog.OperateDialog;

public class OhtherUserSettingFragment extends BaseMvvmFragment<OtherUserSettingBindingBase ,OhtherUserSettingViewModel> {
    public OperateDialog clearHistoryDialog;

    @Override
    public void initViewObservable() {
        // Observing with the fragment as lifecycle owner stops delivery once the fragment is
        // destroyed.
        mViewModel.clearChatEvent.observe(this,new ClearHistoryDialogObserver(this));

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_ohther_user_setting;
    }

    public static OperateDialog getClearHistoryDialog(OhtherUserSettingFragment fragment) {
        return fragment.clearHistoryDialog;
    }

    public static OperateDialog setClearHistoryDialog(OhtherUserSettingFragment fragment, OperateDialog value) {
        fragment.clearHistoryDialog = value;
        return value;
    }

    public static OhtherUserSettingViewModel getBaseViewModel(OhtherUserSettingFragment fragment) {
        return fragment.mViewModel;
    }
}
