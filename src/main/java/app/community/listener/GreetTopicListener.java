/*
 * Handles the reply to a greet request sent from the topic list; only result code 1132 marks the
 * topic as greeted and redraws its row, while onComplete always dismisses the progress dialog.
 */
package app.community.listener;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class GreetTopicListener extends ResponseListener<ResultEntity> {

    public final TopicListClickListener owner;
    public final CommunityTopicEntity topic;
    public final int position;

    public GreetTopicListener(TopicListClickListener owner, CommunityTopicEntity topic, int position) {
        this.owner = owner;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public void onComplete() {
        owner.fragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        if (respond.getData().resultCode == 1132) {
            owner.fragment.showToast("搭讪成功");
            topic.isGreet = 1;
            // The adapter row adds the header count to the data position, so with one header the
            // topic at data index 2 redraws row 3.
            owner.fragment.adapter.notifyItemChanged(position + owner.fragment.adapter.getHeaderLayoutCount());
        }
    }
}
