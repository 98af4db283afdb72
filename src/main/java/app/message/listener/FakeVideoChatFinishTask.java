/*
 * Runnable that finishes the fake video chat fragment, skipping the call when the fragment is
 * already detached.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.FakeVideoChatFragment;

public class FakeVideoChatFinishTask implements Runnable {
    public final FakeVideoChatFragment fragment;

    public FakeVideoChatFinishTask(FakeVideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isDetached()) {
            fragment.finish();
        }
    }
}
