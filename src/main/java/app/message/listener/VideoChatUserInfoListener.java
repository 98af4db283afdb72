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
            videoFragment.getFollowBinding().appCompatButton.setVisibility(user.isFollow == 1 ? View.GONE : View.VISIBLE);
            if (ImManger.isChatCharge()) {
                videoFragment.getChargeBinding().thirdTextView.setText(baseRespond.data.videoCharge + "");
                videoFragment.getSecondChargeBinding().fourthTextView.setText(baseRespond.data.videoCharge + "");
            } else {
                User user1 = UserMananger.getUser();
                videoFragment.getUserChargeBinding().thirdTextView.setText(user1.videoCharge + "");
                videoFragment.getSecondUserChargeBinding().fourthTextView.setText(user1.videoCharge+"");
            }
        }
    }
}
