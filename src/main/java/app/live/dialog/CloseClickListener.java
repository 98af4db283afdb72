/*
 * Close-click handler for a gift panel: when the panel has a callback, it is cast to
 * ChatFragmentAction and that object's fragment is finished; otherwise the click does nothing.
 */
package app.live.dialog;

import android.view.View;

import app.message.listener.ChatFragmentAction;

public class CloseClickListener implements View.OnClickListener {
    public final GiftPanel dialog;

    public CloseClickListener(GiftPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            ((ChatFragmentAction) dialog.callback).fragment.finish();
        }
    }
}
