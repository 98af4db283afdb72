package app.usercenter.listener.contact;

import com.calrifen.live.module.usercenter.ui.base.BaseContactListFragment;

/**
 * A pull to refresh reloads the contact list of the owning fragment.
 */
public class ContactListRefreshListener implements e.v.a.b.d.d.f_2 {

    public final BaseContactListFragment contactListFragment;

    public ContactListRefreshListener(BaseContactListFragment fragment) {
        contactListFragment = fragment;
    }

    @Override
    public void onRefresh(e.v.a.b.d.a.f_2 refreshLayout) {
        BaseContactListFragment.loadContacts(contactListFragment);
    }
}
