/*
 * Opens the user detail page for a card when one of the card's registered child views is clicked.
 */
package app.message.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calrifen.live.entity.message.ToMeetYouEntity;
import com.calrifen.live.module.message.ui.ToMeetYouFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

/**
 * 消息监听实现类。
 * item卡牌的点击事件监听
 */
public class ToMeetYouItemClickListener2 implements OnItemChildClickListener {

    public final ToMeetYouListObserver owner;

    public ToMeetYouItemClickListener2(ToMeetYouListObserver observer) {
        this.owner = observer;
    }

    /**
     * The item is looked up by position in the fragment's adapter, not in the adapter passed in.
     * Its userId goes into the bundle under user_id for UserMessageDetailFragment.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //点击进入用户详情页
        ToMeetYouEntity entity = (ToMeetYouEntity) ToMeetYouFragment.getAdapter(owner.fragment).getItem(position);
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", entity.userId);
        owner.fragment.startContainerActivity(UserMessageDetailFragment.class, bundle);
    }

}
