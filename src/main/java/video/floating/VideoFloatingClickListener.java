/*
 * Opens the video chat screen, launched from the floating window service, when the view is tapped.
 */
package video.floating;

import android.content.Intent;
import android.view.View;

import com.calrifen.live.module.message.ui.VideoChatActivity;
import com.calrifen.live.service.VideoFloatingService;

/**
 * 悬浮窗点击Listener
 *
 */
public class VideoFloatingClickListener implements View.OnClickListener{

    public final VideoFloatingService service;

    public VideoFloatingClickListener(VideoFloatingService service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        //打开视频通话界面
        Intent intent = new Intent(service, VideoChatActivity.class);
        // A service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
    }
}
