/*
 * Calls retry on the contact list fragment when the empty-state button is tapped, reaching the
 * fragment through the ContactListObserver that set up the button.
 */
package app.usercenter.listener.contact;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final ContactListObserver owner;

    public RetryClickListener(ContactListObserver contactListObserver) {
        this.owner = contactListObserver;
    }

    @Override
    public void onClick(View v) {
        owner.contactListFragment.retry();
    }
}
