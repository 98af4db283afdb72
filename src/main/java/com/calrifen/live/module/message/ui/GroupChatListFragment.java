/*
 * Shows group chats in a pull-to-refresh list and opens the chat page of a tapped group. initView
 * wires the list, the adapter and the refresh and click listeners, then starts a refresh. The
 * loading and click handling are done by listener objects built with this fragment. The static
 * accessors read or write the adapter, the binding and the two privilege dialogs, and expose the
 * open action, to any code that holds the fragment. openGroupChatPage sends a group user-info sync
 * and launches GroupChatFragment with a ChatInfo built from the entity.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.calrifen.live.R;
import com.calrifen.live.entity.message.GroupChatEntity;
import com.calrifen.live.module.message.vm.GroupChatListViewModel;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.MessageApi;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.RefreshListBindingBase2;
import app.databinding.GroupChatBinding2;
import app.message.listener.GroupListRefreshListener;
import app.message.listener.GroupChatItemClickListener;
import app.message.listener.NoopResponseListener;
import app.live.dialog.PrivilegeDialog;
import e.z.a.g.adapter.BaseDataBindingAdapter;

public class GroupChatListFragment extends BaseMvvmFragment<RefreshListBindingBase2, GroupChatListViewModel> {
    public GroupChatAdapter chatAdapter;
    /**
     * Both dialogs start null; this class never creates them and only stores what setVipDialog and
     * setRoomFullDialog pass in.
     */
    public PrivilegeDialog vipDialog;
    public PrivilegeDialog roomFullDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_group_chat_list;
    }
    public static class GroupChatAdapter extends BaseDataBindingAdapter {
        public GroupChatAdapter(){
            super(R.layout.item_group_chat);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
            GroupChatBinding2 nbinding = (GroupChatBinding2)binding;
            GroupChatEntity groupChatEntity = (GroupChatEntity) item;
            // Each row binds only the rounded avatar, loaded from getBg() with a corner radius
            // taken from the dp10 dimension; the item must be a GroupChatEntity and the binding a
            // GroupChatBinding2, or the casts throw ClassCastException.
            ImageUtil.loadRoundImage(nbinding.avatarImage, groupChatEntity.getBg(),R.dimen.dp10);

        }

    }
    @Override
    public void initView(){
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chatAdapter = new GroupChatAdapter();
        mBinding.recyclerView.setAdapter(chatAdapter);
        // The refresh listener is attached before autoRefresh below so the first automatic refresh
        // reaches the same listener that handles manual pulls.
        mBinding.refreshLayout.setOnRefreshListener(new GroupListRefreshListener(this));
        chatAdapter.setOnItemClickListener(new GroupChatItemClickListener(this));
        mBinding.refreshLayout.autoRefresh();
    }

    public final void openGroupChatPage(GroupChatEntity groupChatEntity) {
        // The sync is sent with the group id and the current user's sex, but the chat page is
        // started later in this same call rather than from the listener, so opening does not wait
        // for that request; UserMananger.getUser() must be non-null here.
        MessageApi.syncGroupUserInfo(groupChatEntity.getId(), UserMananger.getUser().sex, new NoopResponseListener(this));
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(2);
        chatInfo.setChatName(groupChatEntity.getName());
        chatInfo.setId(groupChatEntity.getId());
        Bundle bundle = new Bundle();
        // GroupChatFragment gets this ChatInfo as a Serializable under the key "data", so renaming
        // the key breaks the hand-off unless the receiver changes too.
        bundle.putSerializable("data", chatInfo);
        startContainerActivity(GroupChatFragment.class, bundle);
    }

    /**
     * Static accessors take the fragment as an argument and work on its fields directly; each
     * setter returns the value it stores.
     */
    public static GroupChatAdapter getChatAdapter(GroupChatListFragment fragment) {
        return fragment.chatAdapter;
    }

    public static RefreshListBindingBase2 getFmBinding(GroupChatListFragment fragment) {
        return fragment.mBinding;
    }

    public static PrivilegeDialog getRoomFullDialog(GroupChatListFragment fragment) {
        return fragment.roomFullDialog;
    }

    public static PrivilegeDialog setRoomFullDialog(GroupChatListFragment fragment, PrivilegeDialog dialog) {
        return fragment.roomFullDialog = dialog;
    }

    public static PrivilegeDialog getVipDialog(GroupChatListFragment fragment) {
        return fragment.vipDialog;
    }

    public static PrivilegeDialog setVipDialog(GroupChatListFragment fragment, PrivilegeDialog dialog) {
        return fragment.vipDialog = dialog;
    }

    public static void openGroupChat(GroupChatListFragment fragment, GroupChatEntity entity) {
        fragment.openGroupChatPage(entity);
    }
}
