/*
 * Rebinds the banner and thumbnail adapters whenever the observed user changes. The new value
 * itself is not read, and an adapter that has not been created yet is skipped.
 */
package app.usercenter.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

public class UserMessageObserver implements Observer<User> {

    public final UserMessageDetailFragment fragment;

    public UserMessageObserver(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(User value) {
        if (UserMessageDetailFragment.getBannerAdapter(fragment) != null) {
            UserMessageDetailFragment.getBannerAdapter(fragment).notifyDataSetChanged();
        }
        if (UserMessageDetailFragment.getThumbAdapter(fragment) != null) {
            UserMessageDetailFragment.getThumbAdapter(fragment).notifyDataSetChanged();
        }
    }
}
