/*
 * Final step of the video-publish chain started by VideoUploadConsumer. On success it posts a
 * PublishTopicRequest on the RxBus, shows a success toast and finishes the screen through the
 * consumer's view model.
 */
package app.community.publish.callback;

import com.calrifen.live.entity.community.PublishTopicRequest;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;
import com.calrifen.live.util.listener.RxBus;

public class VideoPublishListener extends ResponseListener<Object> {

    public final VideoUploadConsumer uploadConsumer;

    public VideoPublishListener(VideoUploadConsumer uploadConsumer) {
        this.uploadConsumer = uploadConsumer;
    }

    @Override
    public void onResponse(BaseRespond baseRespond) {
        RxBus.getDefault().post(new PublishTopicRequest());
        uploadConsumer.viewModel.showToast("发布成功");
        uploadConsumer.viewModel.finish();
    }

    /**
     * Loading is cleared here rather than in onResponse, so it happens wherever the base class
     * calls onComplete.
     */
    @Override
    public void onComplete() {
        LogUtil.d("Upload", "发布成功");
        uploadConsumer.viewModel.dismissLoading();
    }

}
