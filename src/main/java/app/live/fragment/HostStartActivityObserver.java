/*
 * Observer that takes an activity Class and a Bundle from the emitted map, under ParamKey.CLASS
 * and BUNDLE, and asks the host fragment to start that activity; an absent key passes null.
 */
package app.live.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseViewModel;

import java.util.Map;

public class HostStartActivityObserver implements Observer {
    public final BaseMvvmFragment host;

    public HostStartActivityObserver(BaseMvvmFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, Object> map = (Map<String, Object>) o;
        Class clazz = (Class) map.get(BaseViewModel.ParamKey.CLASS);
        Bundle bundle = (Bundle) map.get(BaseViewModel.ParamKey.BUNDLE);
        host.startActivity(clazz, bundle);
    }
}
