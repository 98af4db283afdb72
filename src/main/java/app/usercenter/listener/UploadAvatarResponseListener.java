package app.usercenter.listener;

import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * Handles the server's reply to an avatar upload, and closes the progress dialog once the request
 * ends, saved or failed.
 */
public class UploadAvatarResponseListener extends ResponseListener {

    public final AlbumUploadConsumer parent;

    public UploadAvatarResponseListener(AlbumUploadConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(BaseRespond data) {
        // Reaches the fragment through the consumer's callback.
        EditUserInfoFragment.showUploadToast(parent.callback.fragment,"上传成功");
    }

    // the progress dialog goes once the request ends, saved or failed
    @Override
    public void onComplete() {
        parent.callback.fragment.dissmissProgressDialog();
    }
}
