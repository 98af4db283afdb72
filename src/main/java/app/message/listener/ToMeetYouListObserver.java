/*
 * Rebuilds the card stack each time the observed list changes. It creates a new CardStackAdapter,
 * CardTouchCallback and CardLayoutManager and stores them on the fragment. The recycler gets the
 * new layout manager and a new MeetYouItemAdapter filled with the list. Clicks on card_img go to
 * ToMeetYouItemClickListener2, and the count text is refreshed last.
 */
package app.message.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.entity.message.ToMeetYouEntity;
import com.calrifen.live.module.message.ui.ToMeetYouFragment;
import com.calrifen.live.ui.layout_manager.cardlayout.CardLayoutManager;

import app.live.card.CardItemProvider;
import app.live.card.CardStackAdapter;
import app.live.card.touch.CardTouchCallback;

import java.util.List;

/**
 * 卡片列表数据变化的观察者。
 */
public class ToMeetYouListObserver implements Observer {

    public final ToMeetYouFragment fragment;

    public final CardItemProvider provider;

    public ToMeetYouListObserver(ToMeetYouFragment fragment, CardItemProvider provider) {
        this.fragment = fragment;
        this.provider = provider;
    }

    @Override
    public void onChanged(Object o) {
        List<ToMeetYouEntity> list = (List<ToMeetYouEntity>) o;
        // The touch callback needs the stack adapter and the layout manager needs the touch
        // callback, so these three must be built in this order.
        CardStackAdapter<ToMeetYouEntity> adapter = new CardStackAdapter<>(ToMeetYouFragment.getCardRecycler(fragment), list, provider);
        ToMeetYouFragment.setCardTouchCallback(fragment, new CardTouchCallback(adapter));
        ToMeetYouFragment.setCardLayoutManager(fragment, new CardLayoutManager(ToMeetYouFragment.getCardTouchCallback(fragment), provider));
        ToMeetYouFragment.getCardRecycler(
                        fragment)
                .setLayoutManager(
                        ToMeetYouFragment.getCardLayoutManager(
                                fragment));
        ToMeetYouFragment.setAdapter(fragment, new MeetYouItemAdapter());
        ToMeetYouFragment.getCardRecycler(
                        fragment)
                .setAdapter(
                        ToMeetYouFragment.getAdapter(
                                fragment));
        ToMeetYouFragment.getAdapter(fragment)
                .setNewInstance(list);
        ToMeetYouFragment.getAdapter(fragment)
                .addChildClickViewIds(R.id.card_img
                );
        ToMeetYouFragment.getAdapter(fragment)
                .setOnItemChildClickListener(new ToMeetYouItemClickListener2(this));
        // Runs after the list has been set, so the count reflects the new data.
        fragment.updateCountText();
    }
}
