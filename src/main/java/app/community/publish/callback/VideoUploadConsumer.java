/*
 * Success step after the video upload, in the chain cover upload, video upload, publish. It takes
 * the first returned file's URL as videoUrl. It then publishes the topic with that URL, the
 * coverUrl stored by CoverUploadConsumer and the trimmed post text.
 */
package app.community.publish.callback;

import com.calrifen.live.entity.common.FileEntity;
import com.calrifen.live.module.community.vm.PublishTopicViewModel;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.api.CommunityApi;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class VideoUploadConsumer implements io.reactivex.functions.Consumer {
    public final PublishTopicViewModel viewModel;

    public VideoUploadConsumer(PublishTopicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseRespond<List<FileEntity>> baseRespond = (BaseRespond<List<FileEntity>>) o;
        LogUtil.d("Upload", "上传视频成功");
        // A null reply, null data or an empty list ends the chain silently: nothing is published,
        // and this consumer does not dismiss loading.
        if (baseRespond != null && baseRespond.getData() != null && baseRespond.getData().size() > 0) {
            FileEntity entity = baseRespond.getData().get(0);
            //4.更新视频
            viewModel.videoUrl = entity.fileUrl;
            //5.发布
            CommunityApi.publishTopic(viewModel.videoUrl, viewModel.coverUrl
                , viewModel.contentLiveData.getValue().trim(), new VideoPublishListener(this));
        }
    }
}
