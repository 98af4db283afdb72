package app.message.listener;

import app.live.dialog.OperateDialog;

public class ConversationDeleteCallback implements OperateDialog.OperateConfirmListener {

    public final ConversationReadMarker conversationHolder;

    public ConversationDeleteCallback(ConversationReadMarker conversationHolder){
        this.conversationHolder =conversationHolder;
    }

    @Override
    public void onConfirm() {
        conversationHolder.clickListener.messageFragment.showProgressDialog();
        int itemCount = conversationHolder.clickListener.messageFragment.getConversationAdapter().getItemCount()-1;
        if(itemCount>0) {
            for (int i = 0; i < itemCount; i++) {
                conversationHolder.clickListener.messageFragment.getConversationLayout().deleteConversation(0, conversationHolder.clickListener.messageFragment.getConversationAdapter().getItemData(0));
            }
        }
        conversationHolder.clickListener.messageFragment.dismissDialog();
    }
}
