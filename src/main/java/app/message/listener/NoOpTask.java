/*
 * Shared singleton RxJava Action whose run does nothing, for places where an action must be
 * supplied.
 */
package app.message.listener;

import io.reactivex.functions.Action;

public final class NoOpTask implements Action {
  public static final NoOpTask INSTANCE = new NoOpTask();

  private NoOpTask() {

  }

  @Override
  public final void run() {

  }
}
