/*
 * On click, shows the online user dialog. The first click creates it with the notice view's
 * context and stores it on the view, so later clicks reuse the same dialog instance.
 */
package app.live.notice;

import android.view.View;

import com.calrifen.live.ui.view.UserOnlineNoticeView;

import app.live.dialog.OnlineUserDialog;

/**
 * 在线用户列表弹窗处理
 */
public class UserOnlineNoticeClickListener implements View.OnClickListener {

    public final UserOnlineNoticeViewFactory factory;

    public UserOnlineNoticeClickListener(UserOnlineNoticeViewFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onClick(View v) {
        if (UserOnlineNoticeView.getDataHolder(factory.view) == null) {
            UserOnlineNoticeView.setDataHolder(factory.view, new OnlineUserDialog(factory.view.getContext()));
        }
        UserOnlineNoticeView.getDataHolder(factory.view).show();
    }

}
