/*
 * Receives the images picked for real-name identification and uploads the first one. A progress
 * dialog stays open during the upload, and the server result goes to an IdentityPicUploadConsumer
 * on the main thread.
 */
package app.usercenter.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.module.usercenter.ui.RealNameIdentificationFragment;
import com.calrifen.live.util.http.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

//认证用户上传图片的回调
public class ImageUploadCallback implements OnResultCallbackListener<LocalMedia> {
    public final RealNameIdentificationFragment fragment;

    public ImageUploadCallback(RealNameIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // A null or empty pick list returns before any dialog is opened, so there is nothing to
        // close.
        if(result == null || result.size() <= 0) return;
        fragment.showProgressDialog();
        // Only the first item is sent, using its compressed path. An error closes the dialog
        // through dissmissProgressDialog, and normal completion closes it through dismissDialog.
        HttpUtil.uploadImg(new File(result.get(0).getCompressPath()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IdentityPicUploadConsumer(this), throwable -> fragment.dissmissProgressDialog(), () -> fragment.dismissDialog());
    }

    /**
     * Cancelling the picker needs no cleanup, because nothing has been started yet.
     */
    @Override
    public void onCancel() {
    }
}
