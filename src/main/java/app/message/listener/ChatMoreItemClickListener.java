/*
 * Handles taps on the chat screen's "more" panel and dispatches on each entry's type. Taps that
 * fail the click-frequency check are dropped first. The greeting entry shows a progress dialog and
 * hands this listener to SayHiContentListener, which reaches chatFragment through it to send the
 * text and close the dialog.
 */
package app.message.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.entity.chat.MoreBtnEntity;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.im.ChatAuthorityUtil;

import app.live.dialog.ChatSelectPicDialog;

public class ChatMoreItemClickListener implements OnItemClickListener {

    /**
     * Created on the first picture tap that needs it and reused after that, so at most one dialog
     * is built per listener.
     */
    public ChatSelectPicDialog sayHiDialog;
    public final ChatFragment chatFragment;

    public ChatMoreItemClickListener(ChatFragment messageFragment){
        this.chatFragment=messageFragment;
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The frequency check is keyed on the message list view's id with an interval of 1000; a
        // rejected tap returns before any item is read.
        if(!chatFragment.getClickInterval().checkClickFrequency(ChatFragment.getBinding(chatFragment).messageList.getId(), 1000)){
            return;
        }
        // position indexes the more adapter's data, so it has to come from that same adapter.
        MoreBtnEntity moreBtnEntity = (MoreBtnEntity) chatFragment.getMoreAdapter().getData().get(position);
        switch (moreBtnEntity.type) {
            // greeting sentence
            case 0: {
                chatFragment.showProgressDialog();
                // The progress dialog shown just above is closed in
                // SayHiContentListener.onComplete.
                UserApi.GetSayHiContent(new SayHiContentListener(this));
                break;
            }
            // voice chat
            case 1: {
                chatFragment.requestUserInfo();
                // Both the in-memory isNew flag and the stored preference are cleared, and the row
                // is redrawn so the change shows at once.
                moreBtnEntity.isNew = false;
                chatFragment.getMoreAdapter().notifyItemChanged(position);
                SharedPreferencesUtil.putBoolean("IM_CHAT_VOICE_IS_NEW", false);
                break;
            }
            // video chat
            case 2: {
                chatFragment.requestUserInfoFromProfile();
                SharedPreferencesUtil.putBoolean("IM_CHAT_VIDEO_IS_NEW", false);
                moreBtnEntity.isNew = false;
                chatFragment.getMoreAdapter().notifyItemChanged(position);
                break;
            }
            // picture
            case 3:
                // The authority check below needs the chat partner, so until that data is loaded
                // the tap only asks the user to wait.
                if(chatFragment.getChatUser()==null){
                    chatFragment.showToast("数据正在初始化中，请稍后");
                    return;
                }
                // The picker opens only when checkImSendPicAuthority returns false for this
                // partner and the current user; a true result does nothing.
                if (!ChatAuthorityUtil.checkImSendPicAuthority(chatFragment.getChatUser(), UserMananger.getUser())) {
                    if(sayHiDialog==null){
                        sayHiDialog = new ChatSelectPicDialog(chatFragment.getActivity(), chatFragment, chatFragment.imageResultListener);
                    }
                    sayHiDialog.show();
                }
                break;
        }

    }
}
