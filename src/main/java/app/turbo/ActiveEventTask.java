/*
 * Runnable that, when run, reports the "EVENT_ACTIVE" event through the EventReporter supplied at
 * construction.
 */
package app.turbo;

public class ActiveEventTask implements Runnable
{
  public final EventReporter target;

  public ActiveEventTask(EventReporter target)
  {
    this.target = target;
  }

  @Override
  public void run()
  {
    this.target.reportEvent("EVENT_ACTIVE");
  }
}
