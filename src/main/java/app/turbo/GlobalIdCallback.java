package app.turbo;

import android.text.TextUtils;

import sdk.http.ResponseListener2;
import sdk.response.ApiResponse;
import sdk.util.Logger;

public class GlobalIdCallback implements ResponseListener2
{
  public GlobalIdCallback(EventReporter paramb)
  {
  }

  @Override
  public void onResponse(ApiResponse paramApiResponse)
  {
    // Logged for any response, even null; the id is saved only when present and non-empty,
    // otherwise the stored one is kept.
    Logger.debug("TurboLog", "request global success");
    if ((paramApiResponse != null) && (paramApiResponse.data != null) && (!TextUtils.isEmpty(paramApiResponse.data.globalId)))
      TurboHelper.saveGlobalId(paramApiResponse.data.globalId);
  }
}
