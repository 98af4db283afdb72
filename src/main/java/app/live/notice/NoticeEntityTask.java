/*
 * Runnable that SystemMessageTask posts to the main thread. It adds one parsed NoticeEntity to the
 * queue of the NoticeView reached through the task's listener.
 */
package app.live.notice;

import com.calrifen.live.entity.community.NoticeEntity;

public class NoticeEntityTask implements Runnable {
    public final NoticeEntity entity;
    public final SystemMessageTask task;

    public NoticeEntityTask(SystemMessageTask task, NoticeEntity entity) {
        this.task = task;
        this.entity = entity;
    }

    @Override
    public void run() {
        task.listener.noticeView.enqueueNotice(entity);
    }
}
