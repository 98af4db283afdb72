/*
 * Receives IM system messages for the online notice view and hands each to a UserActionMessageTask
 * on the RxJava io scheduler, which does the parsing. Messages are dropped while the view's notice
 * queue holds more than 200 entries, for example at 201.
 */
package app.live.notice;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.entity.common.UserActionEntity;
import com.calrifen.live.ui.view.UserOnlineNoticeView;

import java.util.Deque;

import io.reactivex.schedulers.Schedulers;

/**
 * 接收系统消息，更新UI
 */
public class UserOnlineMessageListener extends IMEventListener {

    public final UserOnlineNoticeView view;

    public UserOnlineMessageListener(UserOnlineNoticeView view) {
        this.view = view;
    }

    @Override
    public void onSystemMessage(V2TIMMessage msg) {
        super.onSystemMessage(msg);
        Deque<UserActionEntity> queue = UserOnlineNoticeView.getNoticeQueue(view);
        if (queue.size() > 200) {
            return;
        }
        Schedulers.io().scheduleDirect(new UserActionMessageTask(this, msg));
    }
}
