/*
 * Keeps topic videos muted except in full screen. Entering full screen unmutes through the topic
 * adapter's video manager, leaving full screen mutes again, and a video that finishes preparing
 * outside full screen is muted.
 */
package e.z.a.g.adapter;

import app.databinding.CommunityTopicBaseBinding;

/**
 * 播放器状态回调
 *
 */

public class PlayerStateListener extends com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack {

    public final TopicDetailAdapter adapter;
    public final CommunityTopicBaseBinding playerBinding;

    public PlayerStateListener(TopicDetailAdapter adapter, CommunityTopicBaseBinding playerBinding) {
        this.adapter = adapter;
        this.playerBinding = playerBinding;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        TopicDetailAdapter.videoManagerOf(adapter).setNeedMute(true);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        TopicDetailAdapter.videoManagerOf(adapter).setNeedMute(false);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        //非全屏时静音
        if (!playerBinding.videoView.isIfCurrentIsFullscreen()) {
            TopicDetailAdapter.videoManagerOf(adapter).setNeedMute(true);
        }
    }
}
