/*
 * Swipe handler for the ToMeetYou card stack. Each completed swipe may follow the user and reports
 * the user as read. It then advances the fragment to the next card, may load more people and
 * refreshes the count text. Swipe-in-progress events are ignored.
 */
package app.message.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.entity.message.ToMeetYouEntity;
import com.calrifen.live.module.message.ui.ToMeetYouFragment;
import com.calrifen.live.util.http.api.MessageApi;
import com.calrifen.live.util.http.api.UserApi;

import app.live.card.swipe.OnSwipeListener;

public class ToMeetYouItemClickListener implements OnSwipeListener<ToMeetYouEntity> {
    //region Constructor and Field
    public final ToMeetYouFragment fragment;

    public ToMeetYouItemClickListener(ToMeetYouFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void onSwiping(RecyclerView.ViewHolder viewHolder, float ix, float iy, int direction) {

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, ToMeetYouEntity item, int pos) {
        // ToMeetYouEntity is used as a User, so both requests take their userId straight from the
        // swiped item.
        User user = item;
        // The chain of checks reduces to pos == 8, so that value alone sends a follow request.
        if (pos != 1 && pos != 2 && pos != 4 && pos == 8) {
            // 关注处理接口
            UserApi.followUser(user.userId, new ToMeetYouFollowResponseListener(this));
        }
        if (user != null) {
            // 处理已阅事件
            MessageApi.readKnowPeople(user.userId, new ToMeetYouReadResponseListener(this));
        }
        fragment.nextPosition();

        // More people are loaded only when the adapter holds no items and the view model's
        // isLoading flag is true.
        if (fragment.adapter.getData().size()==0 && fragment.getViewModelForClick().isLoading) {
            fragment.getViewModelForClick().loadPeople();
        }
        fragment.updateCountText();
    }


}
