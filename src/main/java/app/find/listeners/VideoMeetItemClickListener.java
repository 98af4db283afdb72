/*
 * Opens the video meet detail screen for a tapped row, passing that row's user info as JSON.
 */
package app.find.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.module.find.ui.VideoMeetDetailFragment;
import com.calrifen.live.module.find.ui.VideoMeetFragment;
import com.calrifen.live.util.GsonUtil;

public class VideoMeetItemClickListener implements OnItemClickListener {
    public final VideoMeetFragment meetFragment;

    public VideoMeetItemClickListener(VideoMeetFragment videoMeetFragment) {
        meetFragment = videoMeetFragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the fragment's adapter data, whose items must be VideoMeetEntity; the
        // detail fragment gets the serialized userInfo string under the key data.
        bundle.putString("data", GsonUtil.toJson(((com.calrifen.live.entity.find.VideoMeetEntity) meetFragment.adapter.getData().get(position)).userInfo));
        meetFragment.startContainerActivity(VideoMeetDetailFragment.class, bundle);
    }
}
