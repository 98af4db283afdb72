/*
 * An IM SDK callback that ignores both outcomes; the marker passed to its constructor is not
 * stored.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMCallback;

public class EmptyIMCallback implements V2TIMCallback {

    public EmptyIMCallback(ConversationReadMarker marker){
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onSuccess() {
    }
}
