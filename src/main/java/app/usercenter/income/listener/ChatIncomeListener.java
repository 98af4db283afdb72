/*
 * Replaces the chat income adapter's contents with the list from the server.
 */
package app.usercenter.income.listener;

import com.calrifen.live.entity.usercenter.ChatIncomeEntity;
import com.calrifen.live.module.usercenter.ui.income.ChatIncomeFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class ChatIncomeListener extends ResponseListener<List<ChatIncomeEntity>> {
    public final ChatIncomeFragment fragment;

    public ChatIncomeListener(ChatIncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRespond<List<ChatIncomeEntity>> respond) {
        // setNewInstance swaps in the received list as a whole instead of appending, so each reply
        // replaces the previous rows.
        fragment.getAdapter().setNewInstance(respond.getData());
    }
}
