/*
 * Waits for IM login success, then forwards any offline message stored in the home fragment's
 * arguments. On the first true value it unregisters itself and reads the parcelable under
 * "OfflineMessage". If that value exists, it passes it with the fragment's activity to
 * OfflineMessageDispatcher.redirect.
 */
package app.home.callback;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.calrifen.live.module.home.HomeFragment;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.push.OfflineMessageDispatcher;

public class HomeOfflineMessageObserver implements Observer {

    public final HomeFragment fragment;

    public HomeOfflineMessageObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // A false value keeps the observer registered until login succeeds.
        if ((Boolean) o) {
            // Removing the observer before redirecting means the redirect runs at most once, even
            // if success is reported again.
            UserApi.sImIsLoginSuccess.removeObserver(this);
            Bundle bundle = fragment.getArguments();
            if (bundle != null && bundle.getParcelable("OfflineMessage") != null) {
                OfflineMessageBean messageBean = (OfflineMessageBean) bundle.getParcelable("OfflineMessage");
                OfflineMessageDispatcher.redirect(fragment.getActivity(), messageBean);
            }
        }
    }


}
