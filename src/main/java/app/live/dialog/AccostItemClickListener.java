/*
 * Toggles a tapped user in or out of the accost dialog's selection and redraws the grid so each
 * check icon matches the new selection.
 */
package app.live.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.entity.community.AccostUser;

/**
 * @see AccostDialog
 */
public class AccostItemClickListener implements OnItemClickListener {
    public final AccostDialog dialog;

    public AccostItemClickListener(AccostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AccostUser item = (AccostUser) AccostDialog.getAdapter(dialog).getItem(position);
        if (dialog.selectedUsers.contains(item)) {
            dialog.selectedUsers.remove(item);
        } else {
            dialog.selectedUsers.add(item);
        }
        // The whole list is refreshed rather than one row, since bindItem reads the shared
        // selection for every item.
        AccostDialog.getAdapter(dialog).notifyDataSetChanged();
    }
}
