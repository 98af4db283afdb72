/*
 * Reports the reply to deleting a photo chosen in the album dialog: a success toast on reply, and
 * the progress dialog closed on completion. It reaches the edit-profile fragment through the
 * action listener and then that listener's item listener.
 */
package app.usercenter.listener;

import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class DeletePhotoResponseListener extends ResponseListener {

    public final EditUserInfoActionListener parent;

    public DeletePhotoResponseListener(EditUserInfoActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        parent.parent.fragment.dissmissProgressDialog();
    }

    @Override
    public void onResponse(BaseRespond data) {
        EditUserInfoFragment.showDeleteToast(parent.parent.fragment,"删除成功");
    }

}
