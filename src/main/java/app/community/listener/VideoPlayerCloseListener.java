package app.community.listener;

import android.view.View;

import com.calrifen.live.module.common.ui.VideoPlayerFragment;

/**
 * Click listener that closes the video player fragment by calling its finish method when the
 * attached view is tapped.
 */
public class VideoPlayerCloseListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    public VideoPlayerCloseListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.finish();
    }
}
