/*
 * Runs on the main thread and passes the parsed user action entity to the online notice view's
 * enqueueNotice, reaching the view through the parsing task's listener.
 */
package app.live.notice;

import com.calrifen.live.entity.common.UserActionEntity;

public class UserActionShowTask implements Runnable {
    public final UserActionMessageTask parent;
    public final UserActionEntity entity;

    public UserActionShowTask(UserActionMessageTask userActionMessageTask, UserActionEntity entity) {
        this.parent = userActionMessageTask;
        this.entity = entity;
    }

    @Override
    public void run() {
        parent.listener.view.enqueueNotice(entity);
    }
}
