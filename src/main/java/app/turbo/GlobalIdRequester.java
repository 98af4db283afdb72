/*
 * Runnable that requests the global-id endpoint through the shared HttpManager client, handing the
 * response to a RegisterCallback bound to this requester.
 */
package app.turbo;

import sdk.http.HttpManager;

public class GlobalIdRequester implements Runnable
{
  public final EventReporter target;

  public GlobalIdRequester(EventReporter target)
  {
    this.target = target;
  }

  @Override
  public void run()
  {
    HttpManager.Holder.INSTANCE.client.request("https://api.turbo.example/rest/config/client/v1/open/globalId", new RegisterCallback(this));
  }
}
