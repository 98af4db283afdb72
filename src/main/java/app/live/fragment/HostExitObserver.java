/*
 * Observer that finishes the host fragment's page on any change, ignoring the value.
 */
package app.live.fragment;

import androidx.lifecycle.Observer;

public class HostExitObserver implements Observer {
    public final BaseMvvmFragment host;

    public HostExitObserver(BaseMvvmFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        host.finish();
    }
}
