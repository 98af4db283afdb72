/*
 * Feeds scroll events from the topic list to the fragment's scroll helper: state changes are
 * passed on with the fragment's recycler view and adapter, and each scroll first recomputes the
 * visible position range.
 */
package app.community.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.module.common.ui.BaseTopicListPageFragment;

public class VideoScrollListener extends RecyclerView.OnScrollListener {

    public final BaseTopicListPageFragment<?, ?> fragment;
    public int firstVisiblePosition;
    public int lastVisiblePosition;

    public VideoScrollListener(BaseTopicListPageFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        fragment.getScrollHelper().onScrollStateChanged(fragment.getBinding().recyclerView, fragment.adapter, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        firstVisiblePosition = fragment.layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();
        // The last argument counts visible rows inclusively, so positions 3 through 5 give 5 - 3 +
        // 1 = 3 items.
        fragment.getScrollHelper().onScroll(recyclerView, firstVisiblePosition, lastVisiblePosition, lastVisiblePosition - firstVisiblePosition + 1);
    }
}
