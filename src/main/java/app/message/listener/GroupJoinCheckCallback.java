/*
 * Decides how to enter a tapped group from the list of groups the user has already joined. A
 * matching id opens the chat at once and dismisses the fragment's dialog. A null or empty list, no
 * match, or a query error each fall back to joinChecker.checkGroupStatus to ask the server for
 * entry.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.calrifen.live.entity.message.GroupChatEntity;
import com.calrifen.live.module.message.ui.GroupChatListFragment;
import com.calrifen.live.util.LogUtil;

import java.util.List;

public class GroupJoinCheckCallback implements V2TIMValueCallback {
    public final GroupChatItemClickListener joinChecker;
    public final GroupChatEntity group;

    public GroupJoinCheckCallback(GroupChatItemClickListener joinChecker, GroupChatEntity group) {
        this.joinChecker = joinChecker;
        this.group = group;
    }

    @Override
    public void onError(int code, String desc) {
        joinChecker.checkGroupStatus(group);
    }

    @Override
    public void onSuccess(Object o) {
        // The raw callback type delivers an Object, so it is cast unchecked to the joined-group
        // list.
        List<V2TIMGroupInfo> v2TIMGroupInfoList = (List<V2TIMGroupInfo>) o;
        if (v2TIMGroupInfoList == null || v2TIMGroupInfoList.size() <= 0) {
            LogUtil.d("GroupChatListFragment", "未加入群组,申请进入房间");
            joinChecker.checkGroupStatus(group);
        } else {
            boolean isJoinedGroup = false;
            for (V2TIMGroupInfo v2TIMGroupInfo : v2TIMGroupInfoList) {
                // Ids are compared with equals, so group.getId() must hold the same string as the
                // IM group id; the loop stops at the first match.
                if (v2TIMGroupInfo.getGroupID().equals(group.getId())) {
                    isJoinedGroup = true;
                    break;
                }
            }
            if (isJoinedGroup) {
                LogUtil.d("GroupChatListFragment", "已加入群组,直接进入房间");
                GroupChatListFragment.openGroupChat(joinChecker.fragment, group);
                joinChecker.fragment.dismissDialog();
            } else {
                LogUtil.d("GroupChatListFragment", "未加入群组,申请进入房间");
                joinChecker.checkGroupStatus(group);
            }
        }
    }
}
