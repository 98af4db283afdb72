/*
 * Response listener that logs a successful global-id request and, when the response data carries a
 * non-empty globalId, persists it through TurboHelper.saveGlobalId; the constructor keeps nothing.
 */
package app.turbo;

import android.text.TextUtils;

import sdk.http.ResponseListener2;
import sdk.response.ApiResponse;
import sdk.util.Logger;

public class GlobalIdCallback implements ResponseListener2
{
  public GlobalIdCallback(EventReporter reporter)
  {
  }

  @Override
  public void onResponse(ApiResponse response)
  {
    Logger.debug("TurboLog", "request global success");
    if ((response != null) && (response.data != null) && (!TextUtils.isEmpty(response.data.globalId)))
      TurboHelper.saveGlobalId(response.data.globalId);
  }
}
