/*
 * Handles the result of a red packet receive request made by RedPagerDialog. Result codes 1114 and
 * 1115 close the dialog, pass the info to the RedPagerView behind the dialog's listener and
 * refresh the user info from the server. Any other code shows the server's message as a toast.
 */
package app.live.dialog;

import android.widget.Toast;

import app.live.notice.RedPagerCallback;

import com.calrifen.live.entity.community.RedPagerInfo;
import com.calrifen.live.ui.view.RedPagerView;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

public class RedPagerReceiveListener extends ResponseListener<RedPagerInfo> {
    public final RedPagerDialog dialog;

    public RedPagerReceiveListener(RedPagerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(BaseRespond<RedPagerInfo> respond) {
        RedPagerInfo info = respond.data;
        if (info.resultCode == 1114 || info.resultCode == 1115) {
            ToastUtils.show("", Toast.LENGTH_SHORT);
            dialog.dismiss();
            if(dialog.listener != null)
            RedPagerView.applyInfo(((RedPagerCallback)dialog.listener).redPagerView,info);
            UserApi.refreshUserInfoFromRemote();
        } else {
            ToastUtils.show(StringUtils.getNotNullString(info.resultMsg), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onComplete() {

    }
}
