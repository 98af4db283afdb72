package app.message.listener;

import f.a.d.a_2;

public final class NoOpTask implements a_2 {
  /**
   * A single shared instance. run does nothing.
   */
  public static final NoOpTask INSTANCE = new NoOpTask();

  private NoOpTask() {

  }

  @Override
  public final void run() {

  }
}
