/*
 * On each true login value, starts observing UserMananger.sPushDeviceId with the view model as
 * lifecycle owner and a new ThirdPushTokenObserver.
 */
package app.home.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.home.HomeViewPagerViewModel;
import com.calrifen.live.util.UserMananger;

public class PushDeviceObserver implements Observer<Object> {

    public final HomeViewPagerViewModel viewModel;

    public PushDeviceObserver(HomeViewPagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        Boolean isLogin = (Boolean) o;
        if (isLogin) {
            // Using viewModel as the owner ties this subscription to its lifecycle, and LiveData
            // removes it when that owner is destroyed.
            UserMananger.sPushDeviceId.observe(viewModel, new ThirdPushTokenObserver(this));
        }
    }
}
