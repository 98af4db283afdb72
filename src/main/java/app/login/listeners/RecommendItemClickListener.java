/*
 * Toggles a tapped recommended user in the adapter's selectedUsers list and redraws the list so
 * the change shows.
 */
package app.login.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.ui.RecommendFriendFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RecommendItemClickListener implements OnItemClickListener {

    public final RecommendFriendFragment fragment;

    public RecommendItemClickListener(RecommendFriendFragment value) {
        this.fragment = value;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        User item = (User) RecommendFriendFragment.getFriendAdapter(this.fragment).getItem(position);
        // Toggle the user's selection
        if (!RecommendFriendFragment.getFriendAdapter(this.fragment).selectedUsers.remove(item)) {
            // remove returns false when the user was not in the list, so the user is added. A user
            // already present is removed. Matching follows User equality.
            RecommendFriendFragment.getFriendAdapter(this.fragment).selectedUsers.add(item);
        }
        // The whole list is rebound, not only the tapped row.
        RecommendFriendFragment.getFriendAdapter(this.fragment).notifyDataSetChanged();
    }
}
