/*
 * When the operate dialog is confirmed, deletes conversations from the message fragment one at a
 * time behind a progress dialog. The fragment is reached through the read marker's click listener.
 */
package app.message.listener;

import app.live.dialog.OperateDialog;

public class ConversationDeleteCallback implements OperateDialog.OperateConfirmListener {

    public final ConversationReadMarker conversationHolder;

    public ConversationDeleteCallback(ConversationReadMarker conversationHolder){
        this.conversationHolder =conversationHolder;
    }

    @Override
    public void onConfirm() {
        conversationHolder.clickListener.fragment.showProgressDialog();
        // The loop runs one fewer time than the item count and always deletes position 0 as the
        // list shifts up; with 5 items, 4 deletions run.
        int itemCount = conversationHolder.clickListener.fragment.conversationAdapter.getItemCount()-1;
        if(itemCount>0) {
            for (int i = 0; i < itemCount; i++) {
                conversationHolder.clickListener.fragment.getConversationLayout().deleteConversation(0, conversationHolder.clickListener.fragment.conversationAdapter.getItemData(0));
            }
        }
        conversationHolder.clickListener.fragment.dismissDialog();
    }
}
