/*
 * Handles the server's answer to a request to enter a group chat. Code 0 joins the IM group and
 * hands the outcome to GroupJoinCallback. Codes 1100 and 1101 each show a PrivilegeDialog cached
 * on the fragment. Any other code does nothing beyond the dialog dismissal in onComplete.
 */
package app.message.listener;

import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.entity.message.GroupChatEntity;
import com.calrifen.live.module.message.ui.GroupChatListFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.live.dialog.PrivilegeDialog;

public class GroupJoinResponseListener extends ResponseListener<ResultEntity> {

    public final GroupChatItemClickListener joinChecker;

    public final GroupChatEntity group;

    public GroupJoinResponseListener(GroupChatItemClickListener joinChecker, GroupChatEntity group) {
        this.joinChecker = joinChecker;
        this.group = group;
    }

    @Override
    public void onComplete() {
        joinChecker.fragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        // getData() must return an object here, or reading resultCode throws a
        // NullPointerException.
        int resultCode = respond.getData().resultCode;
        if (resultCode == 0) {
            // The join message is empty; GroupJoinCallback receives this listener so it can reach
            // the same fragment and group.
            V2TIMManager.getInstance().joinGroup(group.getId(), "", new GroupJoinCallback(this));
        } else if (resultCode == 1100) {
            //房间已满
            if (GroupChatListFragment.getRoomFullDialog(joinChecker.fragment) == null) {
                // The dialog is built and styled only when the fragment has none yet; later 1100
                // responses reuse it unchanged, so edits to this setup apply only to a fresh
                // dialog.
                GroupChatListFragment.setRoomFullDialog(joinChecker.fragment, new PrivilegeDialog(joinChecker.fragment.getActivity()));
                GroupChatListFragment.getRoomFullDialog(joinChecker.fragment).contentText.setText(StringUtils.getNotNullString( "很遗憾，房间人数已满!"));
                GroupChatListFragment.getRoomFullDialog(joinChecker.fragment).cancelButton.setVisibility(View.GONE);
                GroupChatListFragment.getRoomFullDialog(joinChecker.fragment).titleImage.setImageResource(R.mipmap.bg_dialog_group_busy_head);
            }
            GroupChatListFragment.getRoomFullDialog(joinChecker.fragment).show();
        } else if (resultCode == 1101) {
            //无进房权限
            if (GroupChatListFragment.getVipDialog(joinChecker.fragment) == null) {
                GroupChatListFragment.setVipDialog(joinChecker.fragment, new PrivilegeDialog(joinChecker.fragment.getActivity()));
                GroupChatListFragment.getVipDialog(joinChecker.fragment).contentText.setText(StringUtils.getNotNullString("当前房间拥挤，开通会员特权立即进入"));
                GroupChatListFragment.getVipDialog(joinChecker.fragment).confirmButton.setText(StringUtils.getNotNullString("开通"));
                GroupChatListFragment.getVipDialog(joinChecker.fragment).titleImage.setImageResource(R.mipmap.bg_dialog_group_vip_head);
                // Only the VIP dialog gets a listener, a RoomStatusDialogListener pointing back to
                // this response listener; the room-full dialog has none set here.
                GroupChatListFragment.getVipDialog(joinChecker.fragment).listener = new RoomStatusDialogListener(this);
            }
            GroupChatListFragment.getVipDialog(joinChecker.fragment).show();
        }
    }
}
