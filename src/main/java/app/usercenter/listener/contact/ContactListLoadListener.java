/*
 * Receives the contact list request result for a contact list fragment. Rather than filling the
 * adapter directly, it publishes the list to the view model's contacts LiveData for observers to
 * render, and it dismisses the fragment's dialog. When the request completes, the fragment's
 * pull-to-refresh layout is finished.
 */
package app.usercenter.listener.contact;

import com.calrifen.live.entity.usercenter.ContactsUserEntity;
import com.calrifen.live.module.usercenter.ui.base.BaseContactListFragment;
import com.calrifen.live.module.usercenter.ui.base.BaseContactListViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.databinding.RefreshRecyclerBinding3;

import java.util.List;

public class ContactListLoadListener extends ResponseListener<List<ContactsUserEntity>> {
    public final BaseContactListFragment contactListFragment;

    public ContactListLoadListener(BaseContactListFragment contactListFragment) {
        this.contactListFragment = contactListFragment;
    }

    @Override
    public void onComplete() {
        ((RefreshRecyclerBinding3) BaseContactListFragment.getRefreshBinding(contactListFragment)).refreshLayout.finishRefresh();
    }

    @Override
    public void onResponse(BaseRespond<List<ContactsUserEntity>> respond) {
        List<ContactsUserEntity> contacts = respond.getData();
        ((BaseContactListViewModel) BaseContactListFragment.getViewModel(contactListFragment)).contacts.setValue(contacts);
        contactListFragment.dismissDialog();
    }
}
