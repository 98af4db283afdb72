/*
 * Observer for activity navigation: it reads the target Class and a Bundle from the emitted map
 * under ParamKey.CLASS and BUNDLE and passes them to the activity's startPage; absent keys give
 * null.
 */
package app.live.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseDataBindingActivity;
import com.calrifen.live.base.BaseViewModel;

import java.util.Map;

public class StartActivityObserver implements Observer {
    public final BaseDataBindingActivity activity;

    public StartActivityObserver(BaseDataBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Map<String, Object> map = ((Map<String, Object>) o);
        Class targetActivity = (Class) map.get(BaseViewModel.ParamKey.CLASS);
        Bundle bundle = (Bundle) map.get(BaseViewModel.ParamKey.BUNDLE);
        activity.startPage(targetActivity, bundle);
    }
}
