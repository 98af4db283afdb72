/*
 * Forwards a gift chosen in the gift dialog to the server as a gift to the topic's author on that
 * topic, sending the gift's id, energy and count; GiveGiftResponseListener, given this listener
 * and the item, handles the reply.
 */
package app.community.listener;

import app.live.dialog.GiftDialog;

import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.util.http.api.UserApi;

public class TopicGiftListener implements GiftDialog.GiftSelectCallback {

    public final TopicListClickListener owner;
    public final CommunityTopicEntity topic;
    public final int position;

    public TopicGiftListener(TopicListClickListener owner, CommunityTopicEntity topic, int position) {
        this.owner = owner;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public void onSelect(GiftEntity item) {
        UserApi.topicGiveGift(item.id, item.energy, topic.userInfo.userId, item.count, topic.dynamicId, new GiveGiftResponseListener(this, item));

    }
}
