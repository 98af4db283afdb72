/*
 * Handles the registration response for a GlobalIdRequester: when the response data has
 * checkResult set, it records success in shared preferences, reports active and then conversion
 * events through the requester's EventReporter, and saves any non-empty globalId; any other
 * response, including null, only logs its error message.
 */
package app.turbo;

import android.content.Context;
import android.text.TextUtils;

import common.util.CommonUtil2;
import sdk.http.ResponseListener2;
import sdk.response.ApiResponse;
import sdk.util.Logger;

public class RegisterCallback implements ResponseListener2
{
  public final GlobalIdRequester owner;

  public RegisterCallback(GlobalIdRequester owner)
  {
    this.owner = owner;
  }

  @Override
  public void onResponse(ApiResponse response)
  {
    if ((response != null) && (response.data != null) && (response.data.checkResult))
    {
      Logger.info("TurboLog", "register sdk success");
      // Opens the preferences file lazily in the same way TurboHelper does, so
      // TurboHelper.appContext must already be set.
      if (TurboHelper.prefs == null)
        TurboHelper.prefs = TurboHelper.appContext.getSharedPreferences("ks_turbo_sdk_pref", Context.MODE_PRIVATE);
      TurboHelper.prefs.edit().putBoolean("ks_register_success", true).apply();
      this.owner.target.reportActive();
      this.owner.target.reportConversion();
      if (!TextUtils.isEmpty(response.data.globalId))
        TurboHelper.saveGlobalId(response.data.globalId);
    }
	else
	{
      Logger.info("TurboLog", CommonUtil2.newBuilder("register sdk fail :").append(response != null ? response.errorMsg : null).toString());
    }
  }
}
