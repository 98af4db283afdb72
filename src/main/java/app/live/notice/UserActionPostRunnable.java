/*
 * Main-thread step of message handling: passes the decoded entity to the UserActionNoticeView held
 * by the listener two levels up, which enqueues it.
 */
package app.live.notice;

import com.calrifen.live.entity.common.UserActionEntity;

public class UserActionPostRunnable implements Runnable {

  public final UserActionMessageRunnable outer;
  public final UserActionEntity entity;

  public UserActionPostRunnable(UserActionMessageRunnable outer, UserActionEntity entity) {
    this.outer = outer;
    this.entity = entity;
  }

  @Override public void run() {
    outer.outer.view.enqueueNotice(entity);
  }
}
