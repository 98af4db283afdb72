/*
 * Receives IM system messages for the user action notice view and passes each to a background task
 * on the RxJava io scheduler, unless the view's notice queue already holds more than 200 entries.
 */
package app.live.notice;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.entity.common.UserActionEntity;
import com.calrifen.live.ui.view.UserActionNoticeView;

import java.util.Deque;

import io.reactivex.schedulers.Schedulers;

/**
 * 接收系统消息，更新UI
 */
public class UserActionNoticeListener extends IMEventListener {

    public final UserActionNoticeView view;

    public UserActionNoticeListener(UserActionNoticeView view) {
        this.view = view;
    }

    @Override
    public void onSystemMessage(V2TIMMessage msg) {
        super.onSystemMessage(msg);
        Deque<UserActionEntity> queue = UserActionNoticeView.getNoticeQueue(view);
        // The test is size greater than 200, so messages are refused once the queue holds 201
        // entries and accepted again once it holds 200 or fewer.
        if (queue.size() > 200) {
            return;
        }
        Schedulers.io().scheduleDirect(new UserActionMessageRunnable(this, msg));
    }
}
