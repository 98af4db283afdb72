/*
 * Success step for each picture upload. It appends the returned entries to the view model's
 * uploadList. Once that list matches picList in size it publishes the topic; otherwise it requests
 * the picture after currentIndex.
 */
package app.community.publish.callback;

import com.calrifen.live.module.community.vm.PublishTopicViewModel;
import com.calrifen.live.util.http.api.CommunityApi;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class PicUploadConsumer implements io.reactivex.functions.Consumer {
    public final PublishTopicViewModel viewModel;

    public PicUploadConsumer(PublishTopicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseRespond baseRespond = (BaseRespond) o;
        List fileEntities = (List) baseRespond.getData();
        viewModel.uploadList.addAll(fileEntities);
        //是否全部上传完毕
        if (viewModel.uploadList.size() == viewModel.picList.size()) {
            CommunityApi.publishTopic(viewModel.uploadList, viewModel.contentLiveData.getValue().trim(), new PicPublishListener(this));
        } else {
            //上传下一张图片
            viewModel.uploadPic(viewModel.currentIndex + 1);
        }
    }
}
