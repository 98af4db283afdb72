/*
 * Lays out RecyclerView items as a centred stack of cards, with adapter position 0 on top. Each
 * pass scraps every child and re-adds at most four, in descending position order, so position 0 is
 * added last and drawn above the rest. Lower cards are scaled down by 0.1 per level and pushed
 * down by a fraction of their height so their edges peek out below. Only the top card gets a
 * listener, and both listener types are built with this manager. SwipeTouchLayout reaches the
 * CardTouchCallback through getConfig.
 */
package com.calrifen.live.ui.layout_manager.cardlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.live.card.CardItemProvider;
import app.binding.main.ui.layout.card.CardSwipeListener;
import app.binding.main.ui.layout.card.CardTouchListener;
import app.live.card.touch.CardTouchCallback;

public class CardLayoutManager extends RecyclerView.LayoutManager {

    public final CardTouchCallback config;
    public CardItemProvider stackHelper;
    /**
     * The RecyclerView is copied from config at construction, so config.recyclerView must already
     * be set when this constructor runs.
     */
    public final RecyclerView mRecyclerView;

    public CardLayoutManager(CardTouchCallback config, CardItemProvider stackHelper) {
        this.mRecyclerView = config.recyclerView;
        this.config = config;
        this.stackHelper = stackHelper;
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);

    }

    public float dragX;
    public float dragY;
    /**
     * Used only for a top card whose root is not a SwipeTouchLayout, which can happen only when
     * there are three items or fewer.
     */
    public final View.OnTouchListener touchListener = new CardTouchListener(this);

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping every attached view first lets each pass rebuild the stack from nothing while
        // reusing the scrapped views.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        stackHelper.getShowCount();
        stackHelper.getStackCount();
        // With more than three items, only positions 3 to 0 are bound; later items get no view
        // until earlier ones leave the adapter. In this branch every card root must be a
        // SwipeTouchLayout, or layout throws.
        if (itemCount > 3) {
            for (int position = 3; position >= 0; position--) {
                View view1 = recycler.getViewForPosition(position);
                if (view1 instanceof SwipeTouchLayout) {
                    view1.setClickable(true);
                    addView(view1);
                    measureChildWithMargins(view1, 0, 0);
                    // Centres the card. Example: a 1080 px wide list and a 900 px card leave 180
                    // px, so the card spans 90 to 990.
                    int widthSpace = getWidth() - getDecoratedMeasuredWidth(view1);
                    int heightSpace = getHeight() - getDecoratedMeasuredHeight(view1);
                    layoutDecoratedWithMargins(view1, widthSpace / 2, heightSpace / 2, widthSpace / 2 + getDecoratedMeasuredWidth(view1), heightSpace / 2 + getDecoratedMeasuredHeight(view1));
                    if (position == 3) {
                        // 第四张卡片与第三张叠在同一位置
                        float s = 1 - 0.1f * (position - 1);
                        view1.setScaleX(s);
                        view1.setScaleY(s);
                        stackHelper.getScaleGap();
                        int layoutDirection = view1.getMeasuredHeight() * (position - 1);
                        stackHelper.getTranslationGap();
                        // The division is integer division. Example: a 1400 px card at position 3
                        // gives 1400*2/14 = 200 px down, matching position 2.
                        view1.setTranslationY(layoutDirection / 14);
                    } else if (position > 0) {
                        // 下层卡片按层级缩小并下移
                        float a = 1 - 0.1f * (position);
                        view1.setScaleX(a);
                        view1.setScaleY(a);
                        stackHelper.getScaleGap();
                        int layoutDirection = view1.getMeasuredHeight() * (position);
                        stackHelper.getTranslationGap();
                        view1.setTranslationY(layoutDirection / 14);
                    } else {
                        ((SwipeTouchLayout) view1).setSwipeTouchListener(swipeListener);
                    }
                } else {
                    throw new IllegalArgumentException("pls use SwipeTouchLayout as root on your item xml");
                }
            }
        } else {
            // With up to three items, all of them are laid out; with zero items the loop never
            // runs and the list stays empty.
            for (int i = itemCount - 1; i >= 0; i--) {
                View view = recycler.getViewForPosition(i);
                view.setClickable(true);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
                layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                        widthSpace / 2 + getDecoratedMeasuredWidth(view),
                        heightSpace / 2 + getDecoratedMeasuredHeight(view));
                if (i > 0) {
                    float s = 1 - 0.1f * i;
                    view.setScaleX(s);
                    view.setScaleY(s);
                    stackHelper.getScaleGap();
                    int layoutDirection = view.getMeasuredHeight() * (i);
                    stackHelper.getTranslationGap();
                    view.setTranslationY(layoutDirection / 14);
                } else {
                    // Only the top card becomes draggable, using the swipe listener when the root
                    // supports it and the plain touch listener otherwise.
                    if (view instanceof SwipeTouchLayout) {
                        ((SwipeTouchLayout) view).setSwipeTouchListener(swipeListener);
                    } else {
                        view.setOnTouchListener(touchListener);
                    }
                }
            }
        }

    }

    /**
     * A static accessor that lets SwipeTouchLayout reach startSwipe on the callback.
     */
    public static CardTouchCallback getConfig(CardLayoutManager cardLayoutManager) {
        return cardLayoutManager.config;
    }

    public SwipeTouchLayout.SwipeTouchListener swipeListener = new CardSwipeListener(this);

}
