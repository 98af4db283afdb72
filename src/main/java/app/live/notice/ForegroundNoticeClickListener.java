/*
 * Opens the message detail screen for the notice the foreground notice view is currently showing,
 * passing that notice's user id under the "user_id" key.
 */
package app.live.notice;

import android.os.Bundle;
import android.view.View;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.entity.community.ForegroundNoticeEntity;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

/**
 * 前台消息点击监听
 */
public class ForegroundNoticeClickListener implements View.OnClickListener {

    public final ForegroundNoticeViewFactory factory;

    public ForegroundNoticeClickListener(ForegroundNoticeViewFactory factory) {
        this.factory = factory;
    }


    @Override
    public void onClick(View v) {
        // The entity is read from the view at click time, so every child made by the same factory
        // opens whichever notice is current. With no current notice, the click does nothing.
        ForegroundNoticeEntity entity = factory.view.getForegroundNoticeEntity();
        if (entity != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", entity.getUserId());
            ContainerActivity.startFragment(factory.view.getContext(), UserMessageDetailFragment.class, bundle);
        }
    }
}
