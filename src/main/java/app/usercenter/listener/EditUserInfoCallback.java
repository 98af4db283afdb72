/*
 * Handles the reply to the avatar update sent by AvatarPickCallback. It shows the server message,
 * or a default text when that message is missing, on the edit screen. It closes the fragment's
 * dialog once the request completes.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.live.dialog.ChangeHeadAwardDialog;

public class EditUserInfoCallback extends ResponseListener<User> {

    public final AvatarPickCallback picCallback;

    public EditUserInfoCallback(AvatarPickCallback picCallback) {
        this.picCallback = picCallback;
    }

    @Override
    public void onComplete() {
        picCallback.fragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond<User> t) {
        User data = t.getData();
        // Result code 1501 also opens the award dialog with argument 2, but only while the
        // activity exists and isn't finishing. Otherwise the method returns early and the message
        // below is not shown.
        if (data.resultCode == 1501) {
            if (picCallback.fragment.getActivity() == null || picCallback.fragment.getActivity().isFinishing()) {
                return;
            }
            ChangeHeadAwardDialog changeHeadDialog = new ChangeHeadAwardDialog(picCallback.fragment.getActivity());
            changeHeadDialog.showForAward(2);
        }

        EditUserInfoFragment.showMessage(picCallback.fragment, StringUtils.getNotNullString(t.msg, "操作成功"));
    }
}
