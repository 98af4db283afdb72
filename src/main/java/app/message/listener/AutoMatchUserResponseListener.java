/*
 * Handles the server reply to an auto-match request. A reply carrying a user with a nonzero id
 * shows a loading dialog and starts a profile lookup, handing off to AutoMatchUserInfoCallback.
 * Otherwise it opens the empty-result matching screen. onComplete dismisses the dialog.
 */
package app.message.listener;

import com.tencent.liteav.login.ProfileManager;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.AutoMatchFragment;
import com.calrifen.live.module.message.ui.EmptyRequestAutoMatchingFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class AutoMatchUserResponseListener extends ResponseListener<User> {
    //region Constructor and Field
    public final AutoMatchFragment fragment;

    public AutoMatchUserResponseListener(AutoMatchFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void onComplete() {
        fragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {
        final User data = respond.getData();
        // A null body and a userId of 0 are both treated as no match.
        if (data != null && data.userId != 0) {
            fragment.showDialog();
            ProfileManager.ourInstance.getUserInfoByUserId(String.valueOf(data.userId), new AutoMatchUserInfoCallback(this));
        } else {
            fragment.startContainerActivity(EmptyRequestAutoMatchingFragment.class);
        }
    }
}
