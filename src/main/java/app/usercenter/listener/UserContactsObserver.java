/*
 * Watches the viewed user. Each new value is stored on the contacts fragment, and a non-null user
 * triggers a request for that user's contact info, handled by a ContactsInfoListener that holds
 * this observer.
 */
package app.usercenter.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.UserDetailContactsPageFragment;
import com.calrifen.live.util.http.api.UserApi;

public class UserContactsObserver implements Observer {
    public final UserDetailContactsPageFragment userContactsFragment;

    public UserContactsObserver(UserDetailContactsPageFragment userDetailContactsPageFragment) {
        this.userContactsFragment = userDetailContactsPageFragment;
    }

    @Override
    public void onChanged(Object o) {
        User user = (User) o;
        // The user is stored even when it is null, so the fragment always holds the latest value.
        UserDetailContactsPageFragment.setUser(userContactsFragment, user);
        if (user != null) {
            UserApi.getUserConcactInfo(user.userId, new ContactsInfoListener(this));
        }
    }
}
