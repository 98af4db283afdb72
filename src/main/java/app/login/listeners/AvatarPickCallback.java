/*
 * Handles the cropped image returned by the gallery picker. It stores the crop path in the view
 * model, shows that file as a round avatar, then uploads the file. The uploading flag is set true
 * before the request and cleared when the upload stream errors or completes. AvatarUploadConsumer
 * stores the server URL from the success item.
 */
package app.login.listeners;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.module.login.ui.ReplenishUserMessageFragment;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.http.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

public class AvatarPickCallback implements OnResultCallbackListener<LocalMedia> {

    /**
     * Reference back to the observer that opened the picker; it supplies the fragment whose view
     * model and binding are updated.
     */
    public final AvatarPickObserver pickObserver;

    public AvatarPickCallback(AvatarPickObserver value) {
        this.pickObserver = value;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Only the first item is read; the picker is opened in single mode with direct return, so
        // one cropped image is expected.
        ReplenishUserMessageFragment.getViewModel(this.pickObserver.fragment).avatarEvent.setValue(result.get(0).getCutPath());
        ImageUtil.loadCircularAvatar(ReplenishUserMessageFragment.getBinding(this.pickObserver.fragment).vipIcon, result.get(0).getCutPath());
        ReplenishUserMessageFragment.getViewModel(this.pickObserver.fragment).uploading.setValue(true);
        // Results are observed on the Android main thread, so the LiveData setValue calls in all
        // three handlers run on the thread that setValue requires.
        HttpUtil.uploadImg(new File(result.get(0).getCutPath())).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new AvatarUploadConsumer(this),
                throwable -> {
                    ReplenishUserMessageFragment.getViewModel(this.pickObserver.fragment).uploading.setValue(false);
                },
                () -> { ReplenishUserMessageFragment.getViewModel(this.pickObserver.fragment).uploading.setValue(false); }
        );
    }

    /**
     * Cancelling leaves the earlier avatar, path and uploading flag as they were.
     */
    @Override
    public void onCancel() {
    }

}
