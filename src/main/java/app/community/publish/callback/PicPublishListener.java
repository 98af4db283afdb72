/*
 * Final step of the picture-publish chain started by PicUploadConsumer. On success it posts a
 * PublishTopicRequest on the RxBus, toasts success and finishes the screen, and onComplete
 * dismisses loading. It reaches the screen through the consumer's view model.
 */
package app.community.publish.callback;

import com.calrifen.live.entity.community.PublishTopicRequest;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;
import com.calrifen.live.util.listener.RxBus;

public class PicPublishListener extends ResponseListener<Object> {

    public final PicUploadConsumer uploadConsumer;

    public PicPublishListener(PicUploadConsumer uploadConsumer) {
        this.uploadConsumer = uploadConsumer;
    }

    @Override
    public void onResponse(BaseRespond baseRespond) {
        RxBus.getDefault().post(new PublishTopicRequest());
        uploadConsumer.viewModel.showToast("发布成功");
        uploadConsumer.viewModel.finish();
    }

    /**
     * Delegates only to the base error handling; no toast or loading change is added here.
     */
    @Override
    public void onError(BaseRespond<Object> respond) {
        super.onError(respond);
    }

    @Override
    public void onComplete() {
        uploadConsumer.viewModel.dismissLoading();
    }
}
