/*
 * Error step of the cover upload: it logs the failure, shows a retry toast and dismisses loading,
 * ending the publish chain before any video upload begins.
 */
package app.community.publish.callback;

import com.calrifen.live.module.community.vm.PublishTopicViewModel;
import com.calrifen.live.util.LogUtil;

public class CoverUploadErrorConsumer implements io.reactivex.functions.Consumer {

    public final PublishTopicViewModel viewModel;

    public CoverUploadErrorConsumer(PublishTopicViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        LogUtil.d("Upload", "封面上传失败");
        viewModel.showToast("上传错误,请重试");
        viewModel.dismissLoading();
    }
}
