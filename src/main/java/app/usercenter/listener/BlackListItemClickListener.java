/*
 * Handles a tap on a child view of a blacklist row by asking the server to take that row's user
 * off the blacklist, with a progress dialog open during the request.
 */
package app.usercenter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calrifen.live.module.usercenter.ui.BlackListFragment;
import com.calrifen.live.util.http.api.UserApi;

//点击黑名单事件处理
public class BlackListItemClickListener implements OnItemChildClickListener {
    public final BlackListFragment fragment;

    public BlackListItemClickListener(BlackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        fragment.showProgressDialog();
        // The user id comes from the adapter data at the tapped position. The same position goes
        // to the response listener, which removes that row on success.
        UserApi.setDeFriend(BlackListFragment.getAdapter(fragment).getData().get(position).userId, new RemoveBlackListItemListener(this, position));
    }
}
