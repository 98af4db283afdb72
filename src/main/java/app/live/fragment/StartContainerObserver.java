/*
 * Observer that pulls a fragment class name from ParamKey.CANONICAL_NAME and a Bundle from
 * ParamKey.BUNDLE out of the emitted map, then asks the activity to open that fragment while
 * staying open itself; a non-Map value fails the cast.
 */
package app.live.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseDataBindingActivity;
import com.calrifen.live.base.BaseViewModel;

import java.util.Map;

public class StartContainerObserver implements Observer {
    public final BaseDataBindingActivity activity;

    public StartContainerObserver(BaseDataBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, Object> map = (Map<String, Object>) o;
        String fragmentClass = (String) map.get(BaseViewModel.ParamKey.CANONICAL_NAME);
        Bundle bundle = (Bundle) map.get(BaseViewModel.ParamKey.BUNDLE);
        activity.openFragment(fragmentClass, bundle);
    }
}
