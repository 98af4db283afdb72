/*
 * A runnable that, when run, finishes the fragment held by its owning video-chat listener.
 */
package app.message.listener;

public class FinishActivityRunnable implements Runnable {
    public final VideoChatCallListener owner;

    public FinishActivityRunnable(VideoChatCallListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.finish();
    }
}
