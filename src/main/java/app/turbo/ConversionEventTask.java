/*
 * Runnable that, when run, reports the "EVENT_CONVERSION" event through the EventReporter supplied
 * at construction.
 */
package app.turbo;

public class ConversionEventTask implements Runnable
{
  public final EventReporter target;

  public ConversionEventTask(EventReporter target)
  {
    this.target = target;
  }

  @Override
  public void run()
  {
    this.target.reportEvent("EVENT_CONVERSION");
  }
}
