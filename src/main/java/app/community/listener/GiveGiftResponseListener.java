/*
 * Applies the server's answer to a gift sent on a topic. Result code 1 raises the topic's gift
 * count and redraws its row. It then copies the returned balances into the current user and sends
 * an IM gift message to the topic's author. Finally it shows the gift panel. Code 3 opens a
 * recharge hint dialog. Any code other than 1 also shows the server's message when there is one.
 */
package app.community.listener;

import android.widget.Toast;

import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.common.GiveGiftResult;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.module.common.ui.BaseTopicListPageFragment;
import com.calrifen.live.util.ImManger;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.live.dialog.RechargeHintDialog;

public class GiveGiftResponseListener extends ResponseListener<GiveGiftResult> {
    public final TopicGiftListener host;
    public final GiftEntity gift;

    public GiveGiftResponseListener(TopicGiftListener topicGiftListener, GiftEntity gift) {
        this.host = topicGiftListener;
        this.gift = gift;
    }

    @Override
    public void onResponse(BaseRespond<GiveGiftResult> result) {
        GiveGiftResult giftResult = result.getData();
        if (giftResult.resultCode == 1) {
            ToastUtils.show("赠送成功", Toast.LENGTH_SHORT);
            host.topic.giftCount = host.topic.getGiftCount() + 1;
            // The adapter position moves down by one when a header row sits above the topics, so
            // topic index 2 maps to row 3 with a header and to row 2 without one.
            host.owner.fragment.adapter.notifyItemChanged(host.position + (host.owner.fragment.adapter.hasHeaderLayout() ? 1 : 0));
            UserMananger.getUser().userEnergy = giftResult.userEnergy;
            UserMananger.getUser().userTanbi = giftResult.userTanbi;
            UserMananger.getUser().freeGifts = giftResult.freeGifts;
            UserMananger.refreshUserData();
            // The server's request id is stored on the gift before the gift goes out over IM, so
            // the message carries it.
            gift.giftRequestId = giftResult.giftRequestId;
            ImManger.sendGiftMsg(gift, host.topic.userInfo.userId);
            host.owner.fragment.showGiftPanel(gift);
        } else {
            if (giftResult.resultCode == 3) {
                BaseTopicListPageFragment fragment = host.owner.fragment;
                // The dialog is created on the first code-3 failure and reused for later ones.
                if (fragment.rechargeHintDialog == null) {
                    fragment.rechargeHintDialog = new RechargeHintDialog(fragment.getActivity());
                }
                host.owner.fragment.rechargeHintDialog.show();
            }
            if (StringUtils.isNotNull(giftResult.msg)) {
                ToastUtils.show(giftResult.msg, Toast.LENGTH_SHORT);
            }
        }
    }
}
