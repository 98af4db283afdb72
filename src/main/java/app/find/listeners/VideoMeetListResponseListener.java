/*
 * Applies paged video meet responses to the list, using the fragment's meetType as the page
 * counter. Page 1 replaces the rows and sets an empty view, while later pages are appended.
 * hasNext decides whether load-more goes on, and meetType moves one page ahead after each success.
 */
package app.find.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.find.VideoMeetEntity;
import com.calrifen.live.module.find.ui.VideoMeetFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class VideoMeetListResponseListener extends ResponseListener<PageList<VideoMeetEntity>> {
    public final VideoMeetFragment meetFragment;

    public VideoMeetListResponseListener(VideoMeetFragment videoMeetFragment) {
        meetFragment = videoMeetFragment;
    }

    @Override
    public void onError(BaseRespond<PageList<VideoMeetEntity>> respond) {
        super.onError(respond);
        // A failure leaves meetType unchanged, so the next load-more asks for the same page again.
        meetFragment.adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onComplete() {
        meetFragment.binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onResponse(BaseRespond<PageList<VideoMeetEntity>> respond) {
        PageList<VideoMeetEntity> data = respond.getData();
        List<VideoMeetEntity> list = data.list;
        if (meetFragment.meetType == 1) {
            meetFragment.adapter.setNewInstance(list);
            // The empty layout is inflated without being attached, and recyclerView serves only as
            // the parent for its layout params.
            View emptyView = LayoutInflater.from(meetFragment.getActivity()).inflate(R.layout.empty_video_meet_list, meetFragment.binding.recyclerView, false);
            ((TextView) emptyView.findViewById(R.id.tv)).setText("暂无数据...");
            meetFragment.adapter.setEmptyView(emptyView);
        } else {
            meetFragment.adapter.addData(list);
        }

        if (data.hasNext()) {
            meetFragment.adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            meetFragment.adapter.getLoadMoreModule().loadMoreEnd();
        }

        // Example: after page 1 loads, meetType is 2, so VideoMeetLoadMoreListener asks for page 2
        // next.
        meetFragment.meetType++;
    }
}
