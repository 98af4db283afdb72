/*
 * Accepts the first video chosen in the picker and checks that its file exists and is no larger
 * than 20 MiB. It then sets the media type to 2, shows a thumbnail and stores the video and
 * thumbnail in the view model. A missing or oversized file shows a toast and changes nothing. Only
 * item 0 of the result is used.
 */
package app.community.publish.listener;

import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.module.community.ui.PublishTopicFragment;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.VideoUtil;

import app.databinding.PublishTopicBinding;

import java.io.File;
import java.util.List;

public class PublishTopicVideoCallback implements OnResultCallbackListener<LocalMedia> {

    public final PublishTopicFragment fragment;

    public PublishTopicVideoCallback(PublishTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            LocalMedia localMedia = result.get(0);
            String path = StringUtils.getNotNullString(localMedia.getRealPath(), localMedia.getPath());
            File file = new File(path);
            if (StringUtils.isNull(path) || !file.exists()) {
                PublishTopicFragment.showToast(fragment, "读取视频文件失败,请重试");
                return;
            }
            // 20 * 1024 * 1024 = 20,971,520 bytes. A file of exactly that size passes, and one a
            // byte larger is rejected.
            if (file.length() > 20 * 1024 * 1024) {
                PublishTopicFragment.showToast(fragment, "文件过大,无法上传");
                return;
            }
            PublishTopicFragment.getViewModel(fragment).mediaTypeLiveData.setValue(2);
            // Thumbnail errors are swallowed. If getVideoThumb throws, thumb stays null; if
            // loading the image throws, the bitmap already obtained is kept. In both cases
            // setVideo still runs.
            Bitmap thumb = null;
            try {
                thumb = VideoUtil.getVideoThumb(path);
                if (thumb != null) {
                    ImageUtil.loadImage(((PublishTopicBinding) PublishTopicFragment.getBinding(fragment)).videoIcon, thumb);
                }
            } catch (Exception ignore) {
            }
            PublishTopicFragment.getViewModel(fragment).setVideo(localMedia, thumb);
        }
    }

    @Override
    public void onCancel() {

    }
}
