/*
 * Sends each observed value, cast to String, to the server through setPushDeivceId. The reply goes
 * to a PushDeviceIdResponseListener.
 */
package app.home.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.home.HomeViewPagerViewModel;
import com.calrifen.live.util.http.api.UserApi;

public class PushDeviceIdObserver implements Observer<Object> {
    public PushDeviceIdObserver(HomeViewPagerViewModel viewModel) {
    }

    @Override
    public void onChanged(Object o) {
        UserApi.setPushDeivceId((String) o, new PushDeviceIdResponseListener(this));
    }
}
