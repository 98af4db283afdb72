/*
 * Reports the reply to a deletion request made from the edit-profile screen by showing a success
 * toast. It reaches that screen's fragment through the VisitQAClickListener it was built with.
 */
package app.usercenter.listener;

import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class DeleteAlbumResponseListener extends ResponseListener {

    public final VisitQAClickListener parent;

    public DeleteAlbumResponseListener(VisitQAClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(BaseRespond data) {
        EditUserInfoFragment.showDeleteSuccessToast(parent.fragment,"删除成功");
    }

    // the progress dialog goes once the request ends, deleted or failed
    @Override
    public void onComplete() {
        parent.fragment.dismissDialog();
    }
}
