/*
 * Shows people as a swipeable card stack with a position counter. initViewObservable builds a
 * CardItemProvider with an item click listener and observes the view model's people list through
 * ToMeetYouListObserver. onClick swipes the top card through cardTouchCallback, passing 4 for the
 * close id and 8 for the next id. currentPosition, updateCountText and nextPosition keep a
 * one-based counter that the title shows as position over total.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.ToMeetYouViewModel;
import com.calrifen.live.ui.layout_manager.cardlayout.CardLayoutManager;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.ToMeetYouBaseBinding;
import app.message.listener.ToMeetYouItemClickListener;
import app.message.listener.ToMeetYouListObserver;
import app.message.listener.MeetYouItemAdapter;
import app.live.card.touch.CardTouchCallback;
import app.live.card.CardItemProvider;

public class ToMeetYouFragment extends BaseMvvmFragment<ToMeetYouBaseBinding, ToMeetYouViewModel> implements View.OnClickListener {

    public RecyclerView cardRecyclerView;
    public CardTouchCallback cardTouchCallback;
    public CardLayoutManager cardLayoutManager;
    /**
     * One-based: starts at 1, so the first card reads as 1 of the total.
     */
    public int currentPosition = 1;
    public MeetYouItemAdapter adapter;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_to_meet_you;
    }

    @Override
    public void initViewObservable() {
        cardRecyclerView = mBinding.listView;
        CardItemProvider cardItemProvider = new CardItemProvider();
        cardItemProvider.itemClickListener = new ToMeetYouItemClickListener(this);
        // The observer fills the card provider and is expected to set cardTouchCallback and adapter.
        mViewModel.people.observe(this, new ToMeetYouListObserver(this, cardItemProvider));
        mBinding.avatarImage.setOnClickListener(this);
        mBinding.arrowImage.setOnClickListener(this);

    }

    public void updateCountText() {
        // Example: currentPosition 3 and count 10 give "3/10"; if count holds no value yet, string
        // concatenation prints "3/null".
        mBinding.titleText.setText(currentPosition + "/" + mViewModel.count.getValue());
    }

    public int nextPosition() {
        // Post-increment returns the value before advancing: from 1 it returns 1 and leaves
        // currentPosition at 2.
        return currentPosition++;
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            // cardTouchCallback starts null and is assigned only from outside through
            // setCardTouchCallback, so a click before that throws NullPointerException.
            cardTouchCallback.swipeCard(4);
        } else if (v.getId() == R.id.next) {
            // The swipe is blocked only when an adapter exists with an empty data list; with a
            // null adapter or null data the swipe still runs.
            if(adapter!=null && adapter.getData()!=null && adapter.getData().size()==0){
                showToast("暂无数据");
                return;
            }
            cardTouchCallback.swipeCard(8);

        }
    }

    public static MeetYouItemAdapter getAdapter(ToMeetYouFragment fragment) {
        return fragment.adapter;
    }

    public static CardTouchCallback getCardTouchCallback(ToMeetYouFragment fragment) {
        return fragment.cardTouchCallback;
    }

    public static CardLayoutManager setCardLayoutManager(ToMeetYouFragment fragment, CardLayoutManager value) {
        fragment.cardLayoutManager = value;
        return value;
    }

    public static CardLayoutManager getCardLayoutManager(ToMeetYouFragment fragment) {
        return fragment.cardLayoutManager;
    }

    public static MeetYouItemAdapter setAdapter(ToMeetYouFragment fragment, MeetYouItemAdapter value) {
        fragment.adapter = value;
        return value;
    }

    public ToMeetYouViewModel getViewModelForClick() {
        return mViewModel;
    }

    public static RecyclerView getCardRecycler(ToMeetYouFragment fragment) {
        return fragment.cardRecyclerView;
    }

    public MeetYouItemAdapter getAdapter() {
        return getAdapter(this);
    }

    public static CardTouchCallback setCardTouchCallback(ToMeetYouFragment fragment, CardTouchCallback value) {
        fragment.cardTouchCallback = value;
        return value;
    }
}
