/*
 * Handles the reply to a marquee send. The result code picks one of three paths: a local notice
 * added to the community view followed by user refresh and dialog close, an information-only
 * NoticeDialog, or a NoticeDialog whose confirm opens recharge. Codes outside the switch cause no
 * visible change except the button being re-enabled.
 */
package app.live.dialog;

import android.widget.Toast;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.entity.community.ForegroundNoticeEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.community.ui.CommunityFragment;
import com.calrifen.live.util.KeyBoardUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

import app.community.publish.listener.CommunityFragmentSelectionCallback;

public class ForegroundNoticeSendListener extends ResponseListener<ResultEntity> {
    public final ForegroundNoticeDialog dialog;
    /**
     * Text captured at send time, so the local notice shows what was sent even if the input
     * changed since.
     */
    public final String noticeText;

    public ForegroundNoticeSendListener(ForegroundNoticeDialog dialog, String noticeText) {
        this.dialog = dialog;
        this.noticeText = noticeText;
    }

    @Override
    public void onComplete() {
        // Runs apart from onResponse so the button disabled in onClick is restored on this path
        // too.
        dialog.getSendButton().setEnabled(true);
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        switch (respond.getData().resultCode) {
            // Only when a listener is set is a notice entity built from the current user, the text
            // and the dialog's stay time, then added to the community fragment's foreground notice
            // view.
            case 1120:
                if (dialog.listener != null) {
                    User user = UserMananger.getUser();
                    ForegroundNoticeEntity entity = new ForegroundNoticeEntity();
                    entity.fromUserId = user.userId;
                    entity.fromUserName = user.nick;
                    entity.stayTime = dialog.stayTime;
                    entity.noticeText = noticeText;
                    CommunityFragment.getDataBinding(((CommunityFragmentSelectionCallback) dialog.listener).fragment)
                                    .foregroundNoticeView.addNotice(entity);
                }
                // Refreshes the user from the server, presumably to reflect the spent energy, then
                // clears the input, hides the keyboard and closes the dialog.
                UserApi.refreshUserInfoFromRemote();
                ToastUtils.show("", Toast.LENGTH_SHORT);
                dialog.getInput().setText("");
                KeyBoardUtil.hideKeyboard(dialog.getInput());
                dialog.dismiss();
                break;
            // Both codes share one path: a single-button NoticeDialog showing the server message.
            case 1121:
            case 1123:
                if (dialog.loadingDialog == null)
                    dialog.loadingDialog = new NoticeDialog(dialog.getContext());

                dialog.loadingDialog.setCancelVisible(false);
                dialog.loadingDialog.confirmButton.setText(StringUtils.getNotNullString(""));
                dialog.loadingDialog.setContent(StringUtils.getNotNullString(respond.getData().resultMsg));
                // Cleared because the dialog is reused; a listener left from a 1122 reply would
                // otherwise still open recharge on confirm.
                dialog.loadingDialog.confirmListener = null;
                dialog.loadingDialog.show();
                break;
            // Two-button NoticeDialog whose confirm opens the recharge page through
            // RechargeConfirmListener.
            case 1122:
                if (dialog.loadingDialog == null)
                    dialog.loadingDialog = new NoticeDialog(dialog.getContext());

                dialog.loadingDialog.setCancelVisible(true);
                dialog.loadingDialog.confirmListener = new RechargeConfirmListener(this);
                dialog.loadingDialog.confirmButton.setText(StringUtils.getNotNullString(""));
                dialog.loadingDialog.cancelButton.setText(StringUtils.getNotNullString(""));
                dialog.loadingDialog.setContent(StringUtils.getNotNullString(respond.getData().resultMsg));
                dialog.loadingDialog.show();
                break;
        }
    }
}
