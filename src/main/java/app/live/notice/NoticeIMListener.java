/*
 * Receives IM system messages for NoticeView and hands each one to a SystemMessageTask on the
 * RxJava io scheduler, so the parsing runs off the calling thread.
 */
package app.live.notice;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.ui.view.NoticeView;

import io.reactivex.schedulers.Schedulers;

public class NoticeIMListener extends IMEventListener {
    public final NoticeView noticeView;

    public NoticeIMListener(NoticeView noticeView) {
        this.noticeView = noticeView;
    }

    @Override
    public void onSystemMessage(V2TIMMessage message) {
        super.onSystemMessage(message);
        // New messages are dropped while the queue holds more than 200 notices.
        if (noticeView.noticeQueue.size() > 200) {
            return;
        }
        Schedulers.io().scheduleDirect(new SystemMessageTask(this, message));
    }

}
