/*
 * Success step after the cover image uploads in the video-publish chain. It stores the first
 * returned picture URL as the view model's coverUrl and then starts the video upload, so
 * uploadVideo runs with the cover already set.
 */
package app.community.publish.callback;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.module.community.vm.PublishTopicViewModel;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class CoverUploadConsumer implements io.reactivex.functions.Consumer {
    public final PublishTopicViewModel viewModel;

    public CoverUploadConsumer(PublishTopicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseRespond<List<PicEntity>> baseRespond = (BaseRespond<List<PicEntity>>) o;
        LogUtil.d("Upload", "封面上传成功");
        // A null reply or an empty picture list stops the chain here: no video upload starts, and
        // this consumer does not dismiss loading.
        if (baseRespond != null && baseRespond.getData().size() > 0) {
            //2.g更新封面
            viewModel.coverUrl = baseRespond.getData().get(0).picUrl;
            //3.上传视频
            viewModel.uploadVideo();
        }
    }
}
