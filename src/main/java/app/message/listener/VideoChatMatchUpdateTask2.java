/*
 * Runnable scheduled 1500 ms after a match list arrives; it starts the fragment's avatar cycle on
 * the fourth icon, text and label.
 */
package app.message.listener;

public class VideoChatMatchUpdateTask2 implements Runnable {
    //region Constructor and Field
    public final VideoChatMatchListResponseListener listener;

    public VideoChatMatchUpdateTask2(VideoChatMatchListResponseListener listener) {
        this.listener = listener;
    }
    //endregion

    @Override
    public void run() {
        listener.fragment.startAvatarCycle(listener.fragment.getBinding().fourthIcon, listener.fragment.getBinding().fourthText, listener.fragment.getBinding().fourthLabel);
    }
}
