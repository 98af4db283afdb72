/*
 * Fills the video meet detail screen from the observed user: the video charge as text, the head
 * picture as a square image, and a blurred copy of the same picture as the cover.
 */
package app.find.listeners;

import static com.calrifen.live.module.find.ui.VideoMeetDetailFragment.getBinding;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.find.ui.VideoMeetDetailFragment;
import com.calrifen.live.util.ImageUtil;

public class VideoMeetDetailObserver implements Observer<User> {

    public final VideoMeetDetailFragment fragment;

    public VideoMeetDetailObserver(VideoMeetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(User user) {
        // A null user leaves every view as it was.
        if (user != null) {
            // Appending + "" turns the charge into a String, so the CharSequence overload of
            // setText is used.
            getBinding(fragment).countView.setText(user.videoCharge + "");
            ImageUtil.loadSquareImage(getBinding(fragment).scaleImage, user.headPic);
            ImageUtil.loadBlurSquareImage(getBinding(fragment).coverView, user.headPic, 25, 1);
        }
    }
}
