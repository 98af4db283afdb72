/*
 * Fills the video chat screen from a fetched User. appCompatButton is shown or hidden depending on
 * the user's isFollow value. thirdTextView and fourthTextView both show a videoCharge, taken from
 * the fetched user or from the logged-in user depending on ImManger.isChatCharge().
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.ImManger;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class VideoChatUserInfoListener extends ResponseListener<User> {

    public final VideoChatFragment videoFragment;

    public VideoChatUserInfoListener(VideoChatFragment videoChatFragment){
        this.videoFragment = videoChatFragment;

    }


    @Override
    public void onResponse(BaseRespond<User> baseRespond) {
        User user = baseRespond.getData();
        if (user != null) {
            // An isFollow of 1 hides the button; any other value, 0 included, shows it.
            VideoChatFragment.getBinding(videoFragment).appCompatButton.setVisibility(user.isFollow == 1 ? View.GONE : View.VISIBLE);
            if (ImManger.isChatCharge()) {
                VideoChatFragment.getBinding(videoFragment).thirdTextView.setText(baseRespond.data.videoCharge + "");
                VideoChatFragment.getBinding(videoFragment).fourthTextView.setText(baseRespond.data.videoCharge + "");
            } else {
                // With chat charge off, the logged-in user's own videoCharge is shown instead of
                // the fetched user's.
                User user1 = UserMananger.getUser();
                VideoChatFragment.getBinding(videoFragment).thirdTextView.setText(user1.videoCharge + "");
                VideoChatFragment.getBinding(videoFragment).fourthTextView.setText(user1.videoCharge+"");
            }
        }
    }
}
