/*
 * Abstract report dialog that lists report reasons with a check mark on the selected row, and on
 * commit sends the chosen reason with a user id. The constructor requests reason list type 4,
 * which StringListResponseListener fills in. ReportItemClickListener2 stores the tapped position
 * and redraws the list. Commit casts the dialog to ContextDialogHolder to get the user id, so
 * concrete instances must be of that type.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.fragment.BaseDialog;
import app.databinding.ItemCheckBinding;
import e.z.a.g.adapter.BaseDataBindingAdapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.api.MessageApi;

import java.util.List;

public abstract class ReportDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public ReportAdapter adapter;
    /**
     * Index of the chosen reason, where -1 means none; it is reset to -1 on each show.
     */
    public int selectedPosition = -1;

    public ReportDialog(Context context) {
        super(context, com.calrifen.live.R.style.dialog);
        setContentView(com.calrifen.live.R.layout.dialog_common_report);
        findViewById(com.calrifen.live.R.id.close).setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);
        recyclerView = findViewById(com.calrifen.live.R.id.rv);

        this.adapter = new ReportAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        this.adapter.setOnItemClickListener(new ReportItemClickListener2(this));

        ContextDialogHolder reportDialog = (ContextDialogHolder) this;
        // The request starts at construction, so the list may still be empty when the user first
        // taps commit.
        MessageApi.getReportList(4, new StringListResponseListener(this));

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public static ReportAdapter getAdapter(ReportDialog dialog) {
        return dialog.adapter;
    }

    @Override
    public void show() {
        super.show();
        // Reset after showing so a reopened dialog starts with nothing selected; the refresh
        // clears the old check mark.
        selectedPosition = -1;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.calrifen.live.R.id.close) {
            dismiss();
        } else if (i == R.id.commit) {
            // Commit with nothing selected shows a toast and keeps the dialog open.
            if (selectedPosition == -1) {
                ToastUtils.show("", Toast.LENGTH_SHORT);
                return;
            }
            List<String> data = adapter.getData();
            // An empty or not yet loaded list also blocks commit and leaves the dialog open.
            if(data == null ||data.size() == 0)
            {
                ToastUtils.show("数据加载中..请稍后", Toast.LENGTH_SHORT);
                return;
            }

            String content = adapter.getItem(selectedPosition);
            ContextDialogHolder reportDialog = (ContextDialogHolder) this;
            // The dialog sends the request and dismisses right away; the toast and dismiss don't
            // wait for the reply.
            MessageApi.reportGroupChat(content, reportDialog.userId, new IgnoredResponseListener(reportDialog));
            ToastUtils.show("", Toast.LENGTH_SHORT);
            dismiss();
        }
    }

    public class ReportAdapter extends BaseDataBindingAdapter<String, ItemCheckBinding> {
        public ReportAdapter() {
            super(R.layout.item_common_topic_report);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ItemCheckBinding binding, String item) {
            // Each row compares its adapter position with selectedPosition, so a change to that
            // field shows only after notifyDataSetChanged.
            binding.checkImage.setImageResource(holder.getAdapterPosition() == selectedPosition ? R.drawable.dr_report_select_dot : R.mipmap.ic_login_select_uncheck);
        }
    }
}
