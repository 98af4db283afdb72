/*
 * Observer that reads a fragment class name and a Bundle from the emitted map under ParamKey keys,
 * has the activity open that fragment, and then finishes the activity, so the current activity
 * closes right after launching it.
 */
package app.live.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseDataBindingActivity;
import com.calrifen.live.base.BaseViewModel;

import java.util.Map;

public class StartContainerFinishObserver implements Observer {
    public final BaseDataBindingActivity activity;

    public StartContainerFinishObserver(BaseDataBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, Object> map = (Map<String, Object>) o;
        String fragmentClass = (String) map.get(BaseViewModel.ParamKey.CANONICAL_NAME);
        Bundle bundle = (Bundle) map.get(BaseViewModel.ParamKey.BUNDLE);
        activity.openFragment(fragmentClass, bundle);
        activity.finish();
    }
}
