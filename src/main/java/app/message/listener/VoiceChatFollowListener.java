/*
 * Shows a success toast on the voice chat fragment when the follow request returns a response.
 * Only onResponse is overridden, so no other outcome is handled here.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VoiceChatFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 消息监听实现类。
 */
public class VoiceChatFollowListener extends ResponseListener<Object> {

    public final VoiceChatFragment fragment;

    public VoiceChatFollowListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRespond respond) {
        fragment.showToast("关注成功");
    }

}
