/*
 * Handles the reply to a follow request started by FollowItemClickListener. On a response, the
 * held entity is marked as followed, only its row is redrawn and a success toast is shown. On
 * completion, the progress dialog is dismissed.
 */
package app.usercenter.listener.contact;

import com.calrifen.live.entity.usercenter.ContactsUserEntity;
import com.calrifen.live.module.usercenter.ui.base.BaseContactListFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class FollowUserListener extends ResponseListener<Object> {
    public final FollowItemClickListener owner;
    public final ContactsUserEntity contactEntity;
    public final int position;

    public FollowUserListener(FollowItemClickListener followItemClickListener, ContactsUserEntity contactEntity, int position) {
        owner = followItemClickListener;
        this.contactEntity = contactEntity;
        this.position = position;
    }

    @Override
    public void onComplete() {
        owner.contactListFragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond respond) {
        // Changes the same object the adapter holds, so notifying the stored position redraws that
        // row with the new follow state.
        contactEntity.isFollow = 1;
        BaseContactListFragment.getAdapter(owner.contactListFragment).notifyItemChanged(position);
        BaseContactListFragment.showToast(owner.contactListFragment, "关注成功");
    }
}
