package app.find.listeners;

import static com.calrifen.live.module.find.ui.VideoMeetDetailFragment.getBinding;
import static com.calrifen.live.module.find.ui.VideoMeetDetailFragment.getBindingSecond;
import static com.calrifen.live.module.find.ui.VideoMeetDetailFragment.getBindingThird;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.find.ui.VideoMeetDetailFragment;
import com.calrifen.live.util.ImageUtil;

import app.databinding.VideoMeetDetailBinding;

public class VideoMeetDetailObserver implements Observer<User> {

    public final VideoMeetDetailFragment fragment;

    public VideoMeetDetailObserver(VideoMeetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(User user) {
        if (user != null) {
            ((VideoMeetDetailBinding) getBinding(fragment)).countView.setText(user.videoCharge + "");
            ImageUtil.loadSquareImage(((VideoMeetDetailBinding) getBindingSecond(fragment)).scaleImage, user.headPic);
            ImageUtil.loadBlurSquareImage(((VideoMeetDetailBinding) getBindingThird(fragment)).coverView, user.headPic, 25, 1);
        }
    }
}
