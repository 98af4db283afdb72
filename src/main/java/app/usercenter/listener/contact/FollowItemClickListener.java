/*
 * Follows the contact whose item child view was tapped. It looks up the entity at that position,
 * shows a progress dialog, and calls the follow API with a FollowUserListener that keeps the
 * entity and position, so the row can be updated when the reply arrives.
 */
package app.usercenter.listener.contact;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.entity.usercenter.ContactsUserEntity;
import com.calrifen.live.module.usercenter.ui.base.BaseContactListFragment;
import com.calrifen.live.util.http.api.UserApi;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class FollowItemClickListener implements OnItemChildClickListener {
    public final BaseContactListFragment contactListFragment;

    public FollowItemClickListener(BaseContactListFragment contactListFragment) {
        this.contactListFragment = contactListFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's adapter data, so position must fall within the current list.
        ContactsUserEntity entity = (ContactsUserEntity) BaseContactListFragment.getAdapter(contactListFragment).getData().get(position);
        contactListFragment.showProgressDialog();
        UserApi.followUser(entity.userId, new FollowUserListener(this, entity, position));
    }
}
