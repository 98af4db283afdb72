/*
 * Receives the blacklist request result for the blacklist fragment. The returned users replace the
 * adapter's list and the fragment's empty view is attached. When the request completes, the
 * pull-to-refresh layout is finished.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.BlackListFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.databinding.RefreshListBindingBase;

import java.util.List;

public class BlackListLoadListener extends ResponseListener<List<User>> {
    public final BlackListFragment blackListFragment;

    public BlackListLoadListener(BlackListFragment blackListFragment) {
        this.blackListFragment = blackListFragment;
    }

    @Override
    public void onComplete() {
        ((RefreshListBindingBase) BlackListFragment.getBinding(blackListFragment)).refreshLayout.finishRefresh();
    }

    @Override
    public void onResponse(BaseRespond<List<User>> respond) {
        List<User> users = respond.getData();
        BlackListFragment.getAdapter(blackListFragment).setNewInstance(users);
        // The empty view is set after the new data, so an empty result shows that view instead of
        // a blank list.
        BlackListFragment.getAdapter(blackListFragment).setEmptyView(BlackListFragment.getEmptyView(blackListFragment));
    }
}
