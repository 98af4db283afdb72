/*
 * Load-more on the video meet list asks for the page held in meetType, which
 * VideoMeetListResponseListener advances after each successful page.
 */
package app.find.listeners;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.calrifen.live.module.find.ui.VideoMeetFragment;

public class VideoMeetLoadMoreListener implements OnLoadMoreListener {
    public final VideoMeetFragment meetFragment;

    public VideoMeetLoadMoreListener(VideoMeetFragment videoMeetFragment) {
        meetFragment = videoMeetFragment;
    }

    @Override
    public void onLoadMore() {
        meetFragment.loadVideoMeets(meetFragment.meetType);
    }
}
