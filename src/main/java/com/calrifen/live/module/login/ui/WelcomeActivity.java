/*
 * Runs the welcome screen: onCreate starts UserApi.getFunctionEnable after the base setup, and the
 * view model's protocol event opens the protocol flow through WelcomeProtocolObserver.
 * registerUiChangeCallbacks connects the view model's login-navigation event and each shared UI
 * event (dialogs, activity starts, finish, back press, toasts) to a matching observer, then makes
 * the view model a lifecycle observer of the activity. The static getters and setProtocolDialog
 * let outside code read the view model and store or read the protocol dialog.
 */
package com.calrifen.live.module.login.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseDataBindingActivity;
import com.calrifen.live.module.login.vm.WelcomeViewModel;
import com.calrifen.live.util.http.api.UserApi;

import app.live.fragment.ShowMessageObserver;
import app.live.fragment.DismissDialogObserver;
import app.live.fragment.StartActivityObserver;
import app.live.fragment.StartContainerObserver;
import app.live.fragment.FinishObserver;
import app.live.fragment.BackPressObserver;
import app.live.fragment.ShowToastObserver;
import app.login.listeners.WelcomeOfflineMessageObserver;
import app.login.listeners.WelcomeProtocolObserver;
import app.live.dialog.ProtocolDialog;

public class WelcomeActivity extends BaseDataBindingActivity<ViewDataBinding, WelcomeViewModel> {
    /**
     * Assigned through setProtocolDialog, which returns the dialog so the call can be chained.
     */
    public ProtocolDialog protocolDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void initViewObservable() {
        mViewModel.showProtocolEvent.observe(this, new WelcomeProtocolObserver(this));
    }

    @Override
    public void registerUiChangeCallbacks() {
        mViewModel.navigateLoginEvent.observe(this, new WelcomeOfflineMessageObserver(this));
        mViewModel.getUiChange().getShowDialogEvent().observe(this, new ShowMessageObserver(this));
        mViewModel.getUiChange().getDismissDialogEvent().observe(this, new DismissDialogObserver(this));
        mViewModel.getUiChange().getStartActivityEvent().observe(this, new StartActivityObserver(this));
        mViewModel.getUiChange().getStartContainerActivityEvent().observe(this, new StartContainerObserver(this));
        mViewModel.getUiChange().getFinishEvent().observe(this, new FinishObserver(this));
        mViewModel.getUiChange().getOnBackPressedEvent().observe(this, new BackPressObserver(this));
        mViewModel.getUiChange().getShowToastEvent().observe(this, new ShowToastObserver(this));
        // Added last, so the view model receives this activity's lifecycle events; it must be a
        // lifecycle observer type for this call to compile.
        getLifecycle().addObserver(mViewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The function-enable request starts only after super.onCreate has returned.
        UserApi.getFunctionEnable();
    }

    public static ProtocolDialog setProtocolDialog(WelcomeActivity activity, ProtocolDialog dialog) {
        activity.protocolDialog = dialog;
        return dialog;
    }

    public static WelcomeViewModel getViewModel(WelcomeActivity fragment) {
        return fragment.mViewModel;
    }

    /**
     * Returns null until setProtocolDialog stores a dialog.
     */
    public static ProtocolDialog getProtocolDialog(WelcomeActivity fragment) {
        return fragment.protocolDialog;
    }
}
