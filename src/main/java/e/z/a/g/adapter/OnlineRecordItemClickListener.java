/*
 * Opens ChatActivity for the tapped user. It builds a ChatInfo of type 1 from the user's id and
 * nickname and passes it in a Bundle.
 */
package e.z.a.g.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.calrifen.live.entity.community.CommunityUserData;
import com.calrifen.live.module.message.ui.ChatActivity;

public class OnlineRecordItemClickListener implements OnItemChildClickListener {
    public final OnlineRecordAdapter adapter;

    public OnlineRecordItemClickListener(OnlineRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommunityUserData data = (CommunityUserData) this.adapter.getItem(position);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        // The numeric userId becomes the chat id as a string; for example, 10086 gives "10086".
        chatInfo.setId(String.valueOf(data.userInfo.userId));
        chatInfo.setChatName(data.userInfo.nick);
        Bundle bundle = new Bundle();
        // The ChatInfo travels as a Serializable under the key "data".
        bundle.putSerializable("data", chatInfo);
        ChatActivity.start(OnlineRecordAdapter.getAdapterContext(this.adapter), bundle);
    }
}
