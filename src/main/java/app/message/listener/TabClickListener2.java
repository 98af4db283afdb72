/*
 * On a tab click, sets the message fragment's conversation list to one of two adapters: the
 * conversation adapter for index 0 and the intimacy adapter for any other index.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.MessageFragment;

public class TabClickListener2 implements View.OnClickListener {

    public final MessageTabAdapter messageTab;
    public final int tabIndex;

    public TabClickListener2(MessageTabAdapter messageTab, int tabIndex){
        this.messageTab=messageTab;
        this.tabIndex=tabIndex;
    }

    @Override
    public void onClick(View view) {
        if(tabIndex==0){
            messageTab.messageFragment.getConversationLayout().getConversationList().setAdapter(messageTab.messageFragment.getConversationAdapter());
        }
        else{
            messageTab.messageFragment.getConversationLayout().getConversationList().setAdapter(messageTab.messageFragment.getIntimacyAdapter());
        }
        // The indicator helper is told about the selection after the adapter swap, with the same
        // index, so the tab highlight matches the list shown.
        messageTab.messageFragment.getIndicatorHelper().handlePageSelected(tabIndex, true);
    }
}
