/*
 * Closes the fake video chat fragment whenever the dialog this listener is set on is dismissed,
 * whatever caused the dismissal.
 */
package app.message.listener;

import android.content.DialogInterface;

import com.calrifen.live.module.message.ui.FakeVideoChatFragment;

public class FakeVideoChatDismissListener implements DialogInterface.OnDismissListener {
    public final FakeVideoChatFragment fragment;

    public FakeVideoChatDismissListener(FakeVideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.finish();
    }
}
