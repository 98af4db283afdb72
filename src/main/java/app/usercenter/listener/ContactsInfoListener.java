package app.usercenter.listener;

import com.calrifen.live.entity.usercenter.UserContanctsBuyEntity;
import com.calrifen.live.module.usercenter.ui.UserDetailContactsPageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.databinding.UserContactsBaseBinding;

//保存返回的联系方式，并分别绑定QQ、微信、电话的显示和购买按钮
public class ContactsInfoListener extends ResponseListener<UserContanctsBuyEntity> {
    public final UserContactsObserver owner;

    public ContactsInfoListener(UserContactsObserver owner) {
        this.owner = owner;
    }

    /**
     * The entity is stored on the fragment first, then read back for each of QQ, WeChat and phone.
     */
    @Override
    public void onResponse(BaseRespond<UserContanctsBuyEntity> respond) {
        UserDetailContactsPageFragment.setBuyEntity(owner.userContactsFragment, respond.getData());
        // Each call binds one contact value to its text view and its buy button.
        owner.userContactsFragment.bindContactView(((UserContactsBaseBinding) UserDetailContactsPageFragment.getBinding(owner.userContactsFragment)).qqVal, UserDetailContactsPageFragment.getBuyEntity(owner.userContactsFragment).qq, ((UserContactsBaseBinding) UserDetailContactsPageFragment.getBinding2(owner.userContactsFragment)).buyQqBtn);
        owner.userContactsFragment.bindContactView(((UserContactsBaseBinding) UserDetailContactsPageFragment.getBinding3(owner.userContactsFragment)).wxVal, UserDetailContactsPageFragment.getBuyEntity(owner.userContactsFragment).weixin, ((UserContactsBaseBinding) UserDetailContactsPageFragment.getBinding4(owner.userContactsFragment)).buyWxBtn);
        owner.userContactsFragment.bindContactView(((UserContactsBaseBinding) UserDetailContactsPageFragment.getBinding5(owner.userContactsFragment)).phoneVal, UserDetailContactsPageFragment.getBuyEntity(owner.userContactsFragment).contactPhone, ((UserContactsBaseBinding) UserDetailContactsPageFragment.getBinding6(owner.userContactsFragment)).buyPhoneBtn);
    }
}
