/*
 * Records a tapped report reason as the dialog's selection and refreshes the whole list, so
 * bindItem moves the check mark from the previous row to the tapped one.
 */
package app.live.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ReportItemClickListener implements OnItemClickListener {
    public final ReportTopicDialog topicDialog;

    public ReportItemClickListener(ReportTopicDialog topicDialog) {
        this.topicDialog = topicDialog;
    }

    @Override
    public void onItemClick(
            BaseQuickAdapter<?, ?> adapter,
            View view,
            int position) {
        topicDialog.selectedIndex = position;
        topicDialog.getAdapter().notifyDataSetChanged();
    }
}
