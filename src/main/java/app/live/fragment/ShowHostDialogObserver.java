/*
 * Observer that casts the emitted value to a String and passes it to the host fragment's
 * showDialog.
 */
package app.live.fragment;

import androidx.lifecycle.Observer;

public class ShowHostDialogObserver implements Observer {
    public final BaseMvvmFragment host;

    public ShowHostDialogObserver(BaseMvvmFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        host.showDialog((String) o);
    }
}
