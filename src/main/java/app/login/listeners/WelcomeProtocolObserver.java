/*
 * Shows the protocol dialog when the observed event fires. The dialog and its
 * ProtocolAgreeCallback are made once and stored on the activity, so repeat events reuse the same
 * dialog and listener.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.login.ui.WelcomeActivity;

import app.live.dialog.ProtocolDialog;

public class WelcomeProtocolObserver implements Observer {

    public final WelcomeActivity activity;

    public WelcomeProtocolObserver(WelcomeActivity value) {
        this.activity = value;
    }

    @Override
    public void onChanged(Object o) {
        if (WelcomeActivity.getProtocolDialog(this.activity) == null) {
            WelcomeActivity.setProtocolDialog(this.activity, new ProtocolDialog(this.activity));
            WelcomeActivity.getProtocolDialog(this.activity).listener = new ProtocolAgreeCallback(this);
        }
        WelcomeActivity.getProtocolDialog(this.activity).show();
    }
}
