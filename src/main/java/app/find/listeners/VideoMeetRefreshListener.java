/*
 * On pull-to-refresh, asks for page 1 of the video meet list; VideoMeetListResponseListener
 * replaces the rows when meetType is 1 and stops the refresh header.
 */
package app.find.listeners;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.calrifen.live.module.find.ui.VideoMeetFragment;

public class VideoMeetRefreshListener implements OnRefreshListener {
    public final VideoMeetFragment meetFragment;

    public VideoMeetRefreshListener(VideoMeetFragment videoMeetFragment) {
        meetFragment = videoMeetFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        meetFragment.loadVideoMeets(1);
    }
}
