/*
 * Parses one IM system message on the io thread for NoticeView. A custom element is decoded as
 * JSON into a SystemMessage. For type 10000, the data field is parsed again as a NoticeEntity, and
 * NoticeEntityTask adds it to the queue on the main thread. Other element types and other message
 * types are ignored.
 */
package app.live.notice;

import androidx.lifecycle.Lifecycle;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.calrifen.live.entity.common.SystemMessage;
import com.calrifen.live.entity.community.NoticeEntity;
import com.calrifen.live.ui.view.NoticeView;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SystemMessageTask implements Runnable {
    public final NoticeIMListener listener;
    public final V2TIMMessage message;

    public SystemMessageTask(NoticeIMListener listener, V2TIMMessage message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        // 该View已经被销毁
        if (NoticeView.getLifecycleEvent(listener.noticeView) == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        com.orhanobut.logger.Logger.d("NoticeView---" + Thread.currentThread().getName());
        // The view may be destroyed while this task waits on the io scheduler, which is why the
        // lifecycle is checked above before any parsing.
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem elem = message.getCustomElem();
            byte[] data = elem.getData();
            // A custom element without data ends the task.
            if (data == null) {
                return;
            }
            String json = new String(data);
            if (StringUtils.isNotNull(json)) {
                // An exception from either JSON parse ends the task with nothing enqueued. The
                // notice queue changes only on the main thread.
                try {
                    SystemMessage systemMessage = GsonUtil.fromJson(json, SystemMessage.class);
                    if (systemMessage.type == 10000) {
                        NoticeEntity noticeEntity = GsonUtil.fromJson(systemMessage.data, NoticeEntity.class);
                        AndroidSchedulers.mainThread().scheduleDirect(new NoticeEntityTask(this, noticeEntity));
                    }
                } catch (Exception ignore) {
                }
            }
        }
    }
}
