/*
 * Takes the photo chosen and cropped in the picture picker for one album slot and uploads the
 * cropped file. The upload reply goes to UploadResultConsumer, which saves it into that slot.
 */
package app.usercenter.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.util.http.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

public class PictureSelectCallback implements OnResultCallbackListener<LocalMedia> {

    public final EditUserInfoActionListener parent;
    public final int position;

    public PictureSelectCallback(EditUserInfoActionListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Only the first result is used, through its cropped path. The position field carries the
        // slot from the album dialog through to the consumer.
        HttpUtil.uploadImg(new File(result.get(0).getCutPath()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadResultConsumer(this)
                        , throwable -> {
                            // An upload error closes the progress dialog, while normal completion
                            // calls the fragment's dismissDialog instead.
                            parent.parent.fragment.dissmissProgressDialog();
                        }
                        , () -> {
                            parent.parent.fragment.dismissDialog();
                        });
    }

    @Override
    public void onCancel() {
    }
}
