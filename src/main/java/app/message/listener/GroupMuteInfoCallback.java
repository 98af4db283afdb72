/*
 * Receives group info results from the IM SDK and copies the first group's all-muted flag into the
 * view model's isPinned value. Errors are ignored.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.calrifen.live.module.message.ui.GroupChatFragment;

import java.util.List;

/**
 * 消息监听实现类。
 * 获取群组（禁言设置）的数据
 */
public class GroupMuteInfoCallback implements V2TIMValueCallback {

    public final GroupChatFragment fragment;

    public GroupMuteInfoCallback(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onSuccess(Object o) {
        // A null or empty list returns without touching the view model. Only index 0 is read, so
        // any further groups are ignored.
        List<V2TIMGroupInfoResult> list = (List<V2TIMGroupInfoResult>) o;
        if (list != null && list.size() > 0) {
            V2TIMGroupInfoResult result = list.get(0);
            GroupChatFragment.getViewModel(fragment)
                    .isPinned.setValue(result.getGroupInfo().isAllMuted());
        } else {
            return;
        }
    }
}
