/*
 * ItemTouchHelper callback that lets the user reorder PublishTopicFragment's picture list by
 * long-press drag. A move swaps entries in the adapter data and notifies the adapter. While fewer
 * than nine pictures are present, the last adapter item, the footer, stays fixed. Selection tints
 * the dragged view light grey, clearView restores transparency, and swiping is off.
 */
package app.community.publish.listener;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.module.community.ui.PublishTopicFragment;
import com.calrifen.live.util.LogUtil;

import java.util.Collections;

public class DragSortCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    public final PublishTopicFragment fragment;

    public DragSortCallback(PublishTopicFragment fragment) {
        this.fragment = fragment;
    }

    // 拖拽方向
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid layouts allow dragging in all four directions, other layouts only vertically; the
        // second argument 0 disables swipe.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
    }

    // 拖拽移动
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        //得到当拖拽的viewHolder的Position
        int fromPosition = source.getAdapterPosition();
        //拿到当前拖拽到的item的viewHolder
        int toPosition = target.getAdapterPosition();
        LogUtil.d("zzz", fromPosition, PublishTopicFragment.getAdapter(fragment).getItemCount(),
            PublishTopicFragment.getAdapter(fragment).getData().size());
        // With a data size other than 9, the footer occupies the last adapter position, so moves
        // into or out of it are refused. Example: 4 pictures give itemCount 5, and dragging
        // position 2 to 4 hits 4 + 1 == 5, so the method returns false.
        if (PublishTopicFragment.getAdapter(fragment).getData().size() != 9
            && (toPosition + 1 == PublishTopicFragment.getAdapter(fragment).getItemCount()
                || fromPosition + 1 == PublishTopicFragment.getAdapter(fragment).getItemCount())) {
            return false;
        }
        //两个对象交换位置
        Collections.swap(PublishTopicFragment.getAdapter(fragment).getData(), fromPosition, toPosition);
        PublishTopicFragment.getAdapter(fragment).notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    // 滑动
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    // 长按拖拽
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    // 选中状态变化
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        super.onSelectedChanged(viewHolder, actionState);

        // 非空闲状态
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
        }
    }

    // 拖拽结束
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
    }
}
