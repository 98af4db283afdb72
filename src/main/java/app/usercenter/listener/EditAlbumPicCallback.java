/*
 * Handles the picture selector's result for adding an album picture. It uploads the first item's
 * cropped file and passes the upload result to AlbumUploadConsumer, which saves it to the album.
 * An upload error dismisses the progress dialog, and completion calls the fragment's
 * dismissDialog.
 */
package app.usercenter.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.util.http.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

public class EditAlbumPicCallback implements OnResultCallbackListener<LocalMedia> {

    public final EditUserInfoFragment fragment;

    public EditAlbumPicCallback(EditUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        fragment.showProgressDialog();
        // Only the first selected item is used.
        LocalMedia l = result.get(0);
        HttpUtil.uploadImg(new File(l.getCutPath())).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlbumUploadConsumer(this), throwable -> fragment.dissmissProgressDialog(), () -> fragment.dismissDialog());
    }

    @Override
    public void onCancel() {

    }
}
