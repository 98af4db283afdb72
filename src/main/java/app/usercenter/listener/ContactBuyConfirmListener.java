/*
 * When the user confirms the notice dialog, starts a purchase of the viewed user's contact
 * information. The result goes to a ContactBuyListener that holds this listener.
 */
package app.usercenter.listener;

import app.live.dialog.NoticeDialog;

import com.calrifen.live.module.usercenter.ui.UserDetailContactsPageFragment;
import com.calrifen.live.util.http.api.UserApi;

public class ContactBuyConfirmListener implements NoticeDialog.NoticeConfirmListener {

    public final UserDetailContactsPageFragment fragment;

    public ContactBuyConfirmListener(UserDetailContactsPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // No request is sent until the user has loaded, and the progress dialog is shown before
        // the request goes out.
        if (UserDetailContactsPageFragment.getUser(fragment) != null) {
            fragment.showDialog();
            UserApi.buyUserConcactInfo(
                    UserDetailContactsPageFragment.getUser(fragment).userId,
                    UserDetailContactsPageFragment.getBuyType(fragment),
                    new ContactBuyListener(this)
            );
        }
    }
}
