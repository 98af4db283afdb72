/*
 * Fills in the voice chat's follow button and charge texts from the peer user's profile response.
 */
package app.message.listener;

import android.view.View;
import android.widget.TextView;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.VoiceChatFragment;
import com.calrifen.live.util.ImManger;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class VoiceChatUserResponseListener extends ResponseListener<User> {
    public final VoiceChatFragment fragment;

    public VoiceChatUserResponseListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {
        User peerUser = respond.getData();
        // A null user leaves all views unchanged.
        if (peerUser != null) {
            // The send button is hidden when isFollow is 1 and shown for any other value.
            VoiceChatFragment.getBinding(fragment).btnSend.setVisibility(peerUser.isFollow == 1 ? View.GONE : View.VISIBLE);

            // When chat is charged, the peer's voiceCharge is shown; otherwise the current user's
            // is shown. Both text views get the same number, so 30 becomes "30" in each.
            if (ImManger.isChatCharge()) {
                TextView hint = VoiceChatFragment.getBinding(fragment).tvChatText;
                hint.setText(respond.data.voiceCharge + "");

                TextView hint2 = VoiceChatFragment.getBinding(fragment).tvChatTime;
                hint2.setText(respond.data.voiceCharge + "");
            } else {
                User user = UserMananger.getUser();
                TextView hint = VoiceChatFragment.getBinding(fragment).tvChatText;
                hint.setText(user.voiceCharge + "");

                TextView hint2 = VoiceChatFragment.getBinding(fragment).tvChatTime;
                hint2.setText(user.voiceCharge + "");
            }
        }
    }
}
