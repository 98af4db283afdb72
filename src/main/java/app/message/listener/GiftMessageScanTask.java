/*
 * Scans a page of chat history on a background thread for animated gifts received from other
 * users. Each custom message's JSON is parsed into a CustomMsg. Type 100 carries a nested
 * GiftEntity JSON, and gifts whose isAnim equals 1 are posted to the main thread as
 * GiftAnimationTasks.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

public class GiftMessageScanTask implements Runnable {

  public final List messages;
  public final ChatHistoryCallback historyCallback;

  public GiftMessageScanTask(ChatHistoryCallback historyCallback, List messages) {
    this.historyCallback = historyCallback;
    this.messages = messages;
  }

  @Override
  public void run() {
    // Any exception thrown while scanning ends the loop silently, so messages after that point are
    // not checked.
    try {
      if (messages != null && messages.size() > 0) {
        // 礼物动画
        Collections.reverse(messages);
        // The list is first reversed in place, so gifts are queued in the opposite order to how
        // the history was delivered; the caller's list is changed too.
        for (int i = 0; i < messages.size(); i++) {
          V2TIMMessage item = (V2TIMMessage) messages.get(i);
          if (item.isSelf()) {
            continue;
          }
          // 自定义消息
          if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem elem = item.getCustomElem();
            String data = new String(elem.getData());
            CustomMsg customMsg = GsonUtil.fromJson(data, CustomMsg.class);
            if (customMsg.type == 100) {
              String json = customMsg.data;

              GiftEntity gift = GsonUtil.fromJson(json, GiftEntity.class);
              if (gift.isAnim == 1) {
                AndroidSchedulers.mainThread().scheduleDirect(new GiftAnimationTask(this, gift));
              }
            }
          }
        }
      }
    } catch (Exception e) {

    }

  }
}
