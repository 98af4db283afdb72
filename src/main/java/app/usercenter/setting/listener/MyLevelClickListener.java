/*
 * Opens the my-level web page in a WebFragment, titled with URL_MY_LEVE_NAME.
 */
package app.usercenter.setting.listener;

import android.view.View;

import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.module.usercenter.ui.setting.ChargeSettingFragment;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ApiConfig;

public class MyLevelClickListener implements View.OnClickListener {
    public final ChargeSettingFragment fragment;

    public MyLevelClickListener(ChargeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The address is URL_MY_LEVEL with the user's current token appended as the token query
        // parameter. The token is read at click time, so a changed token is picked up.
        WebFragment.start(
                fragment.getActivity(),
                ApiConfig.URL_MY_LEVE_NAME,
                ApiConfig.URL_MY_LEVEL + "?token=" + UserMananger.getToken()
        );
    }
}
