/*
 * Turns an incoming IM message into a user-action notice. Custom messages are decoded as a JSON
 * SystemMessage, and for type 10003 the data field is decoded as a UserActionEntity. That entity
 * is queued on the notice view by a UserActionPostRunnable on the main thread.
 */
package app.live.notice;

import androidx.lifecycle.Lifecycle;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.calrifen.live.entity.common.SystemMessage;
import com.calrifen.live.entity.common.UserActionEntity;
import com.calrifen.live.ui.view.UserActionNoticeView;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserActionMessageRunnable implements Runnable {

  public final UserActionNoticeListener outer;
  public final V2TIMMessage message;

  public UserActionMessageRunnable(UserActionNoticeListener outer, V2TIMMessage message) {
    this.outer = outer;
    this.message = message;
  }

  @Override public void run() {
    // The message is dropped entirely once the view has recorded ON_DESTROY.
    if (UserActionNoticeView.getLifecycleEvent(outer.view) == Lifecycle.Event.ON_DESTROY) {
      return;
    }
    if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
      byte[] rawMessage = message.getCustomElem().getData();
      if (rawMessage != null) {
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        String JsonStr = new String(rawMessage);
        if (StringUtils.isNotNull(JsonStr)) {
          try {
            SystemMessage msg = GsonUtil.fromJson(JsonStr, SystemMessage.class);
            if (msg.type == 10003) {
              UserActionEntity entity = GsonUtil.fromJson(msg.data, UserActionEntity.class);
              Runnable runnable = new UserActionPostRunnable(this, entity);
              AndroidSchedulers.mainThread().scheduleDirect(runnable);
            }
          } catch (Exception e) {
            return;
          }
        }
      }
    }
  }
}
