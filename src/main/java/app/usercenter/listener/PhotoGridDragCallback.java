/*
 * Enables long-press drag reordering of the album photo grid on the edit screen. As the dragged
 * cell passes over others, onMove swaps items in the adapter's data list. onSelectedChanged grays
 * the dragged cell and clearView restores it. clearView runs when a drag ends and sends the whole
 * list, in its current order, to the album edit endpoint through EditAlbumCallback, whether or not
 * anything moved.
 */
package app.usercenter.listener;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.usercenter.UploadPicListRequest;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.api.UserApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoGridDragCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    public final EditUserInfoFragment fragment;

    public PhotoGridDragCallback(EditUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true; // 长按拖动排序
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // In a grid, drags may go in all four directions. Other layouts allow vertical movement
        // only.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Swipe flags of 0 disable swiping, so onSwiped is not reached.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
        LogUtil.d("zzz", fromPosition, EditUserInfoFragment.getPhotoAdapter(fragment).getItemCount(), EditUserInfoFragment.getPhotoAdapter(fragment).getData().size());
        // Unless the list holds exactly 8 pictures, the adapter's last cell stays fixed, and any
        // move onto it or off it is refused. For example, with an item count of 6, a move to
        // position 5 gives 5 + 1 == 6 and returns false. At 8 pictures every cell may move.
        if (EditUserInfoFragment.getPhotoAdapter(fragment).getData().size() != 8 && (toPosition + 1 == EditUserInfoFragment.getPhotoAdapter(fragment).getItemCount()
                || fromPosition + 1 == EditUserInfoFragment.getPhotoAdapter(fragment).getItemCount())) {
            return false;
        }

        // The data list is swapped before notifyItemMoved so the adapter's contents match the
        // animated positions.
        Collections.swap(EditUserInfoFragment.getPhotoAdapter(fragment).getData(), fromPosition, toPosition);
        EditUserInfoFragment.getPhotoAdapter(fragment).notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Any action state other than idle means a drag is active, so the item is highlighted.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The background is reset here because clearView runs at the end of every drag, matching
        // the gray set in onSelectedChanged.
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);

        List<PicEntity> data = EditUserInfoFragment.getPhotoAdapter(fragment).getData();
        UploadPicListRequest request = new UploadPicListRequest();
        // The capacity of 1 is only a starting size; addAll grows the list to hold every item.
        request.photoList = new ArrayList<>(1);
        request.photoList.addAll(data);
        UserApi.editUserInfoAlbum(request, new EditAlbumCallback(this));
    }
}
