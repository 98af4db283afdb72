/*
 * Callback passed with the IM send of a gift message. It keeps no reference to the listener it
 * receives, and its success, error and progress methods have empty bodies.
 */
package app.usercenter.listener;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public class GiftSendCallback implements V2TIMSendCallback<V2TIMMessage> {
    public GiftSendCallback(GiftSendListener listener) {
    }

    @Override
    public void onSuccess(V2TIMMessage v2TIMMessage) {

    }

    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onProgress(int progress) {

    }
}
