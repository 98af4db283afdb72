/*
 * Receives loaded chat history and hands the message list to a GiftMessageScanTask on the RxJava
 * io scheduler, so gift scanning stays off the calling thread.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitHistoryCallBack;
import com.calrifen.live.module.message.ui.ChatFragment;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChatHistoryCallback implements IUIKitHistoryCallBack {

  public final ChatFragment fragment;

  public ChatHistoryCallback(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(List<V2TIMMessage> msgs) {
    Schedulers.io().scheduleDirect(new GiftMessageScanTask(this, msgs));
  }
}
