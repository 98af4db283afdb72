/*
 * Stores the tapped row as ReportTopicDialog2's selectedIndex and refreshes its whole adapter so
 * the rows redraw with the new selection.
 */
package app.live.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ShareItemClickListener implements OnItemClickListener {
    public final ReportTopicDialog2 shareDialog;

    public ShareItemClickListener(ReportTopicDialog2 shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onItemClick(
            BaseQuickAdapter<?, ?> adapter,
            View view,
            int position) {
        this.shareDialog.selectedIndex = position;
        this.shareDialog.adapter.notifyDataSetChanged();
    }
}
