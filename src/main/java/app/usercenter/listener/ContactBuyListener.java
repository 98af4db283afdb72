/*
 * Handles the server result of buying a user's contact detail and applies it to the contacts page
 * fragment, which it reaches through the confirm listener's fragment field. A success code shows a
 * toast, binds the contact entry that matches the fragment's buy type, and refreshes the current
 * user's info from the server. A 1201 code shows a recharge hint dialog that is created once and
 * then reused, and any other code shows the server's message. The fragment's dialog is dismissed
 * when the request completes.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.module.usercenter.ui.UserDetailContactsPageFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

import app.live.dialog.RechargeHintDialog;

public class ContactBuyListener extends ResponseListener<ResultEntity> {
    public final ContactBuyConfirmListener contactBuyConfirmListener;

    public ContactBuyListener(ContactBuyConfirmListener contactBuyConfirmListener) {
        this.contactBuyConfirmListener = contactBuyConfirmListener;
    }

    @Override
    public void onComplete() {
        contactBuyConfirmListener.fragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        ResultEntity entity = respond.data;
        // 1202 and 1203 mean the purchase went through
        if (entity.resultCode == 1202 || entity.resultCode == 1203) {
            contactBuyConfirmListener.fragment.showToast("购买成功");
            if (UserDetailContactsPageFragment.getBuyType(contactBuyConfirmListener.fragment) == 1) {
                // Buy type 1 binds the QQ entry and 2 binds the WeChat entry; any other value
                // falls through to the phone entry.
                contactBuyConfirmListener.fragment.bindContacts(UserDetailContactsPageFragment.getBuyEntity(contactBuyConfirmListener.fragment).qq);
            } else if (UserDetailContactsPageFragment.getBuyType(contactBuyConfirmListener.fragment) == 2) {
                contactBuyConfirmListener.fragment.bindContacts(UserDetailContactsPageFragment.getBuyEntity(contactBuyConfirmListener.fragment).weixin);
            } else {
                contactBuyConfirmListener.fragment.bindContacts(UserDetailContactsPageFragment.getBuyEntity(contactBuyConfirmListener.fragment).contactPhone);
            }
            // Refetches the user's info after a successful purchase, so user data held on the
            // device picks up the change.
            UserApi.refreshUserInfoFromRemote();
        } else if (entity.resultCode == 1201) {
            // 1201: show the recharge hint dialog
            if (UserDetailContactsPageFragment.getPopup(contactBuyConfirmListener.fragment) == null) {
                // The dialog is kept on the fragment, so repeated 1201 results show the same
                // instance.
                UserDetailContactsPageFragment.setPopup(contactBuyConfirmListener.fragment, new RechargeHintDialog(contactBuyConfirmListener.fragment.getActivity()));
            }
            UserDetailContactsPageFragment.getPopup(contactBuyConfirmListener.fragment).show();
        } else {
            contactBuyConfirmListener.fragment.showToast(StringUtils.getNotNullString(entity.resultMsg));
        }
    }
}
