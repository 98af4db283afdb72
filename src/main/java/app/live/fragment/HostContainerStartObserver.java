/*
 * Observer that reads a fragment class name and a Bundle from the emitted map by
 * BaseViewModel.ParamKey keys, then has the host fragment open that fragment in a container
 * activity without finishing itself.
 */
package app.live.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseViewModel;

import java.util.Map;

public class HostContainerStartObserver implements Observer {
    public final BaseMvvmFragment host;

    public HostContainerStartObserver(BaseMvvmFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, Object> map = (Map<String, Object>) o;
        String fragmentClass = (String) map.get(BaseViewModel.ParamKey.CANONICAL_NAME);
        Bundle bundle = (Bundle) map.get(BaseViewModel.ParamKey.BUNDLE);
        host.startContainerActivity(fragmentClass, bundle);
    }
}
