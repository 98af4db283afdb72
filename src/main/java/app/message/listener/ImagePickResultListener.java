/*
 * Starts the send path for a picked chat image: only the first result is used, its compressed file
 * goes to MessageApi.checkImContent, and ImageCheckResponseListener later sends it and dismisses
 * the popup shown here.
 */
package app.message.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.http.api.MessageApi;

import java.io.File;
import java.util.List;

public class ImagePickResultListener implements OnResultCallbackListener<LocalMedia> {
    public final ChatFragment fragment;

    public ImagePickResultListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result != null && result.size() != 0) {
            LocalMedia localMedia = result.get(0);
            // The compressed path must be set, since it is used directly to build the File.
            File file = new File(localMedia.getCompressPath());
            ChatFragment.getSendPopup(fragment).show();
            MessageApi.checkImContent(file, 1, null, new ImageCheckResponseListener(this, file));
            fragment.hideBottomPanel();
            fragment.hideKeyboard();

        }

    }

    @Override
    public void onCancel() {

    }
}
