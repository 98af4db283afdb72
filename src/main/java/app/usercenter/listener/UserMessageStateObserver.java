/*
 * Updates the greeting button on the user detail screen from an integer state. State 1007 hides
 * the VIP icon, sets the gray background and shows one text. State 1005 shows the icon, sets the
 * greeting-button background and shows another text. A null state or any other value leaves the
 * views unchanged.
 */
package app.usercenter.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

public class UserMessageStateObserver implements Observer {

    public final UserMessageDetailFragment fragment;

    public UserMessageStateObserver(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object integer) {
        Integer state = (Integer) integer;
        // Null is checked first because comparing the Integer with an int literal unboxes it.
        if (state == null) {
            return;
        }

        if (state == 1007) {
            UserMessageDetailFragment.getBinding(fragment).vipIcon.setVisibility(View.GONE);
            UserMessageDetailFragment.getBinding(fragment).infoLayout.setBackgroundResource(R.drawable.dr_common_bottom_video_chat_gray);
            UserMessageDetailFragment.getBinding(fragment).idText.setText("已打过招呼，TA回复后即可畅聊");

        } else if (state == 1005) {
            UserMessageDetailFragment.getBinding(fragment).vipIcon.setVisibility(View.VISIBLE);
            UserMessageDetailFragment.getBinding(fragment).infoLayout.setBackgroundResource(R.drawable.dr_bg_say_hi_btn);
            UserMessageDetailFragment.getBinding(fragment).idText.setText("和ta打招呼");
        }
    }
}
