/*
 * Reloads the fragment's contacts through the fragment's static loadContacts each time the smart
 * refresh layout reports a pull-to-refresh.
 */
package app.usercenter.listener.contact;

import com.calrifen.live.module.usercenter.ui.base.BaseContactListFragment;

public class ContactListRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final BaseContactListFragment contactListFragment;

    public ContactListRefreshListener(BaseContactListFragment fragment) {
        contactListFragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Works on the stored fragment, not on the refreshLayout argument.
        BaseContactListFragment.loadContacts(contactListFragment);
    }
}
