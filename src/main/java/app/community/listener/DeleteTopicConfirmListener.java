/*
 * Confirming the delete notice shows the fragment's progress dialog and asks the server to delete
 * the topic held in the view model; DeleteTopicResponseListener2 then handles the reply.
 */
package app.community.listener;

import com.calrifen.live.module.common.ui.TopicDetailFragment;
import com.calrifen.live.util.http.api.CommunityApi;

import app.live.dialog.NoticeDialog;

public class DeleteTopicConfirmListener implements NoticeDialog.NoticeConfirmListener {

    public final TopicDetailFragment fragment;

    public DeleteTopicConfirmListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.showDialog();
        CommunityApi.delTopic(fragment.getViewModel().topicDetail.getValue().dynamicId, new DeleteTopicResponseListener2(this));
    }
}
