/*
 * Supplies the list's load-more footer. It inflates a layout, by default view_list_loading or the
 * one passed to the constructor, and returns its four state children by id for the adapter's
 * loading, end, failure and complete states.
 */
package app.live.notice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calrifen.live.R;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

public class LoadMoreView extends BaseLoadMoreView {


    public int layoutResId = R.layout.view_list_loading;

    public LoadMoreView() {
    }

    /**
     * A custom layout must contain all four load_more ids, since each getter looks up its child by
     * that id.
     */
    public LoadMoreView(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // Inflating with the parent but with attachToRoot false applies the parent's layout params
        // without adding the view to it.
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

}
