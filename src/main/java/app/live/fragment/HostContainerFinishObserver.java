/*
 * Observer whose value must be a Map holding a fragment class name and a Bundle under
 * BaseViewModel.ParamKey keys. It has the host open that fragment in a container activity, then
 * finishes the host.
 */
package app.live.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseViewModel;

import java.util.Map;

public class HostContainerFinishObserver implements Observer {
    public final BaseMvvmFragment host;

    public HostContainerFinishObserver(BaseMvvmFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, Object> map = (Map<String, Object>) o;
        String fragmentClass = (String) map.get(BaseViewModel.ParamKey.CANONICAL_NAME);
        Bundle bundle = (Bundle) map.get(BaseViewModel.ParamKey.BUNDLE);
        host.startContainerActivity(fragmentClass, bundle);
        host.finish();
    }
}
