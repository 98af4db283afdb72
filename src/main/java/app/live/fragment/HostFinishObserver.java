/*
 * Calls finish on the host fragment whenever the observed value changes; the value itself is
 * unused.
 */
package app.live.fragment;

import androidx.lifecycle.Observer;

public class HostFinishObserver implements Observer {
    public final BaseMvvmFragment host;

    public HostFinishObserver(BaseMvvmFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        host.finish();
    }
}
