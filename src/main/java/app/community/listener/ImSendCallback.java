/*
 * Receives the outcome of the IM text send that TopicInviteSender starts. Its success, error and
 * progress callbacks change no UI or state.
 */
package app.community.listener;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public class ImSendCallback implements V2TIMSendCallback {
    public ImSendCallback(TopicInviteSender topicInviteSender) {
    }

    @Override
    public void onSuccess(Object o) {
        V2TIMMessage message = (V2TIMMessage) o;
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onProgress(int i) {

    }
}
