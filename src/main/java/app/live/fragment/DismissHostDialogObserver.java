/*
 * Observer that ignores the value and calls dismissDialog on the hosting BaseMvvmFragment whenever
 * it fires.
 */
package app.live.fragment;

import androidx.lifecycle.Observer;

public class DismissHostDialogObserver implements Observer {
    public final BaseMvvmFragment host;

    public DismissHostDialogObserver(BaseMvvmFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        host.dismissDialog();
    }
}
