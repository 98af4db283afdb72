package app.usercenter.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * Handles the server's reply after a cropped photo is saved into the album, and closes the progress
 * dialog once the request ends, saved or failed.
 */
public class UploadPhotoResponseListener extends ResponseListener<User> {

    public final UploadResultConsumer uploader;

    public UploadPhotoResponseListener(UploadResultConsumer uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onResponse(BaseRespond<User> data) {
        // Reaches the fragment through the consumer, the picker callback, the action listener and
        // the item click listener.
        EditUserInfoFragment.showUploadSuccessToast(uploader.picSelectCallback.parent.parent.fragment,"上传成功");
    }

    @Override
    public void onComplete() {
        uploader.picSelectCallback.parent.parent.fragment.dissmissProgressDialog();
    }

}
