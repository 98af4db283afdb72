/*
 * Item click handler for ReportDialog's reason list: it records the tapped position as the
 * selection and refreshes the whole adapter so that only that row shows the selected mark.
 */
package app.live.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ReportItemClickListener2 implements OnItemClickListener {
    public final ReportDialog dialog;

    public ReportItemClickListener2(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        dialog.selectedPosition = position;
        ReportDialog.getAdapter(dialog).notifyDataSetChanged();
    }
}
