/*
 * Opens a chat with the tapped contact. The item at the clicked position is turned into a ChatInfo
 * that carries the contact's id as text and the contact's nickname, and this is passed to
 * ChatActivity in a Bundle.
 */
package app.usercenter.listener.contact;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.calrifen.live.entity.usercenter.ContactsUserEntity;
import com.calrifen.live.module.message.ui.ChatActivity;
import com.calrifen.live.module.usercenter.ui.base.BaseContactListFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 点击item跳转至聊天界面
 */
public class ContactItemClickListener implements OnItemClickListener {
    public final BaseContactListFragment contactListFragment;

    public ContactItemClickListener(BaseContactListFragment contactListFragment) {
        this.contactListFragment = contactListFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the item from the fragment's adapter rather than from the adapter argument; the
        // cast requires every item to be a ContactsUserEntity.
        ContactsUserEntity user = (ContactsUserEntity) BaseContactListFragment.getAdapter(contactListFragment).getItem(position);
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(String.valueOf(user.userId));
        info.setChatName(user.nick);

        Bundle bundle = new Bundle();
        // The ChatInfo is stored as a Serializable under the "data" key, so whatever reads the
        // Bundle must use that same key.
        bundle.putSerializable("data", info);
        ChatActivity.start(contactListFragment.getActivity(), bundle);
    }
}
