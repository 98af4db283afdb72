/*
 * When clicked, marks the message fragment as pending init and hides its push hint; nothing else
 * is done here.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.MessageFragment;

public class ClearMessageClickListener implements View.OnClickListener {

    public final MessageFragment messageFragment;

    public ClearMessageClickListener(MessageFragment clickListener){
        this.messageFragment=clickListener;
    }

    @Override
    public void onClick(View v) {
        messageFragment.setPendingInit(true);
        messageFragment.hidePushHint();
    }
}
