/*
 * When clicked, opens the system notification settings through SystemSettingUtil, using the
 * message fragment's activity.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.MessageFragment;
import com.calrifen.live.util.SystemSettingUtil;

public class NotificationSettingClickListener implements View.OnClickListener {


    public final MessageFragment messageFragment;

    public NotificationSettingClickListener(MessageFragment fragment){
        messageFragment=fragment;
    }

    @Override
    public void onClick(View view) {
        SystemSettingUtil.goToSetNotification(messageFragment.getActivity());
    }
}
