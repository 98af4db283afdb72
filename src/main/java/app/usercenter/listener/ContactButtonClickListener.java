/*
 * Copies one of the viewed user's contact entries when its text view is tapped. The tapped view's
 * id picks the QQ, WeChat or phone entry from the fragment's buy entity, and the fragment's
 * copyContact does the copying.
 */
package app.usercenter.listener;

import android.view.View;

import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.UserContanctsBuyEntity;
import com.calrifen.live.module.usercenter.ui.UserDetailContactsPageFragment;

public class ContactButtonClickListener implements View.OnClickListener {
    public final UserDetailContactsPageFragment contactsFragment;

    public ContactButtonClickListener(UserDetailContactsPageFragment contactsFragment) {
        this.contactsFragment = contactsFragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Stays null for any other view id, so a click from an unrecognised view does nothing.
        UserContanctsBuyEntity.ContanctsEntity contanctsEntity = null;
        if (id == R.id.qq_val) {
            contanctsEntity = UserDetailContactsPageFragment.getBuyEntity(contactsFragment).qq;
        } else if (id == R.id.wx_val) {
            contanctsEntity = UserDetailContactsPageFragment.getBuyEntity(contactsFragment).weixin;
        } else if (id == R.id.phone_val) {
            contanctsEntity = UserDetailContactsPageFragment.getBuyEntity(contactsFragment).contactPhone;
        }
        if (contanctsEntity != null) {
            contactsFragment.copyContact(contanctsEntity);
        }
    }
}
