/*
 * Runnable posted 1000 ms after the insufficient-energy error; it finishes the voice chat fragment
 * through its call listener.
 */
package app.message.listener;

public class VoiceChatFinishTask implements Runnable {
    //region Constructor and Field
    public final VoiceChatCallListener listener;

    public VoiceChatFinishTask(VoiceChatCallListener listener) {
        this.listener = listener;
    }
    //endregion

    @Override
    public void run() {
        listener.fragment.finish();
    }
}
