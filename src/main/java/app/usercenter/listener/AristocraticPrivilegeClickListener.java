/*
 * On click, opens a WebFragment titled with ApiConfig's privilege name constant. The page URL is
 * the privilege URL with the current user's token added as a query parameter.
 */
package app.usercenter.listener;

import android.view.View;

import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.module.usercenter.ui.VisitorFragment;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ApiConfig;

public class AristocraticPrivilegeClickListener implements View.OnClickListener {

    public final VisitorFragment fragment;

    public AristocraticPrivilegeClickListener(VisitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The token goes after a literal "?".
        WebFragment.start(fragment.getContext(), ApiConfig.URL_ARISTOCRATIC_PRIVILEGE_NAME, ApiConfig.URL_ARISTOCRATIC_PRIVILEGE + "?token=" + UserMananger.getToken());
    }
}
