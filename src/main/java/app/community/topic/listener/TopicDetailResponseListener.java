/*
 * Delivers topic details to the view model. A successful response's data is posted to topicDetail.
 * An error runs the base error handling and then calls onLoadFailed.
 */
package app.community.topic.listener;

import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.module.common.vm.TopicDetailViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class TopicDetailResponseListener extends ResponseListener<CommunityTopicEntity> {

    public final TopicDetailViewModel viewModel;

    public TopicDetailResponseListener(TopicDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(BaseRespond<CommunityTopicEntity> respond) {
        super.onError(respond);
        viewModel.onLoadFailed();
    }

    @Override
    public void onResponse(BaseRespond<CommunityTopicEntity> respond) {
        // postValue may be called from any thread, and observers receive the value on the main
        // thread afterwards.
        viewModel.topicDetail.postValue(respond.data);
    }
}
