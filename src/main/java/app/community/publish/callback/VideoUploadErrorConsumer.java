/*
 * Error step of the video upload: it logs the failure, shows a retry toast and dismisses loading,
 * so no topic is published.
 */
package app.community.publish.callback;

import com.calrifen.live.module.community.vm.PublishTopicViewModel;
import com.calrifen.live.util.LogUtil;

public class VideoUploadErrorConsumer implements io.reactivex.functions.Consumer {
    public final PublishTopicViewModel viewModel;

    public VideoUploadErrorConsumer(PublishTopicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtil.d("Upload", "上传视频失败");
        viewModel.showToast("上传失败,请重试");
        viewModel.dismissLoading();
    }
}
