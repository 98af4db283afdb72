/*
 * Shows a follow-success toast on the video chat screen whenever a response reaches onResponse;
 * the response body is not read, and no completion handling is added.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class FollowResponseListener extends ResponseListener<Object> {
    public final VideoChatFragment fragment;

    public FollowResponseListener(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRespond respond) {
        fragment.showToast("关注成功");
    }
}
