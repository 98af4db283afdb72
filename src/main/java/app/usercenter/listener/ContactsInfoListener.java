/*
 * Handles the server reply that carries a user's contact details for the contacts page. It stores
 * the returned entity on the fragment, then binds three rows: QQ, WeChat and phone, each with its
 * value view and buy button. The fragment is reached through the UserContactsObserver that created
 * this listener.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.usercenter.UserContanctsBuyEntity;
import com.calrifen.live.module.usercenter.ui.UserDetailContactsPageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

//保存返回的联系方式，并分别绑定QQ、微信、电话的显示和购买按钮
public class ContactsInfoListener extends ResponseListener<UserContanctsBuyEntity> {
    public final UserContactsObserver owner;

    public ContactsInfoListener(UserContactsObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(BaseRespond<UserContanctsBuyEntity> respond) {
        // The entity is stored first because each bind call below reads it back through
        // getBuyEntity. Null data would make those field reads throw a NullPointerException.
        UserDetailContactsPageFragment.setBuyEntity(owner.userContactsFragment, respond.getData());
        // Each call pairs a value view, the matching field of the stored entity and the button
        // that buys that contact.
        owner.userContactsFragment.bindContactView(UserDetailContactsPageFragment.getBinding(owner.userContactsFragment).qqVal, UserDetailContactsPageFragment.getBuyEntity(owner.userContactsFragment).qq, UserDetailContactsPageFragment.getBinding(owner.userContactsFragment).buyQqBtn);
        owner.userContactsFragment.bindContactView(UserDetailContactsPageFragment.getBinding(owner.userContactsFragment).wxVal, UserDetailContactsPageFragment.getBuyEntity(owner.userContactsFragment).weixin, UserDetailContactsPageFragment.getBinding(owner.userContactsFragment).buyWxBtn);
        owner.userContactsFragment.bindContactView(UserDetailContactsPageFragment.getBinding(owner.userContactsFragment).phoneVal, UserDetailContactsPageFragment.getBuyEntity(owner.userContactsFragment).contactPhone, UserDetailContactsPageFragment.getBinding(owner.userContactsFragment).buyPhoneBtn);
    }
}
