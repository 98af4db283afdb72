/*
 * Handles the reply to a sign-in request. With result code 1 it shows the returned content, marks
 * the dialog signed, sets the community screen's dialog-showing flag to false through the callback
 * adapter, and reloads the user from the server. Any other code shows the server's message as a
 * toast, with null turned into a non-null string.
 */
package app.live.dialog;

import android.widget.Toast;

import com.calrifen.live.entity.usercenter.SignInResult;
import com.calrifen.live.module.community.ui.CommunityFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

import app.community.publish.listener.CheckInDialogCallbackAdapter;

public class SignInResponseListener extends ResponseListener<SignInResult> {
    public final SignInDialog owner;
    public SignInResponseListener(SignInDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(BaseRespond<SignInResult> respond) {
        if (respond.getData().resultCode == 1) {
            owner.signContentLive.setValue(respond.getData().content);
            owner.signedLive.setValue(true);
            if (owner.callback != null) {
                // The callback is cast to CheckInDialogCallbackAdapter, so only that callback type
                // may be set on the dialog.
                CommunityFragment.getViewModel(((CheckInDialogCallbackAdapter) owner.callback).owner.fragment).dialogShowingLiveData.setValue(false);
            }
            UserApi.refreshUserInfoFromRemote();
        } else {
            ToastUtils.show(StringUtils.getNotNullString(respond.data.resultMsg),Toast.LENGTH_SHORT);
        }
    }


}
