/*
 * Handles the MiitHelper ids callback: it logs the OAID, VAID and AAID together, then passes on
 * only the OAID, through UserMananger.sOaid, and only when StringUtils.isNotNull accepts it.
 */
package app.binding;

import android.util.Log;

import com.calrifen.live.AppLike;
import com.calrifen.live.util.MiitHelper;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;

public class OaidUpdateListener implements MiitHelper.AppIdsUpdater {
    public OaidUpdateListener(AppLike app) {
    }
    @Override
    public void OnIdsAvalid(String oaid, String vaid, String aaid) {
        Log.d("OnIdsAvalid", "OAID: " + oaid + "-->VAID: " + vaid + "-->AAID: " + aaid);
        if (StringUtils.isNotNull(oaid)) {
            UserMananger.sOaid.postValue(oaid);
        }
    }
}
