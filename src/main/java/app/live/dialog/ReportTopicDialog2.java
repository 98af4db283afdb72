/*
 * Report dialog that lists reason strings fetched through MessageApi.getReportList. It marks the
 * row whose position equals selectedIndex with a check icon. On commit it sends the chosen string
 * together with targetId to MessageApi.reportTopic. selectedIndex is reset on every show, so a
 * reused dialog starts with nothing selected.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.http.api.MessageApi;

import app.databinding.ImageTextBindingBase;
import e.z.a.g.adapter.BaseDataBindingAdapter;

import app.live.fragment.BaseDialog;

public class ReportTopicDialog2 extends BaseDialog implements View.OnClickListener {
    /**
     * -1 means no reason is chosen; any other value is an adapter position.
     */
    public int selectedIndex = -1;
    public TopicAdapter adapter;
    /**
     * Id of the reported item, set by the caller before commit; it stays 0 if never set.
     */
    public long targetId;

    public RecyclerView recyclerView;

    public ReportTopicDialog2(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_report_topic);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);
        recyclerView = findViewById(R.id.rv);
        adapter = new TopicAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareItemClickListener(this));
        // The reason list is fetched once, when the dialog is constructed, not on each show.
        MessageApi.getReportList(1, new ShareReportListListener(this));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.commit:
                // Selection is checked before data, so an empty list with nothing selected shows
                // the selection hint first.
                if (selectedIndex == -1) {
                    ToastUtils.show("请选择举报内容", Toast.LENGTH_SHORT);
                    return;
                }
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    ToastUtils.show("数据加载中..请稍后", Toast.LENGTH_SHORT);
                    return;
                }
                // The success toast and dismiss run right after the request is issued, not in
                // IgnoredResponseListener2's callback.
                MessageApi.reportTopic(targetId, (String) adapter.getItem(selectedIndex), new IgnoredResponseListener2(this));
                ToastUtils.show("举报成功", Toast.LENGTH_SHORT);
                dismiss();
                break;
            default:

        }
    }


    @Override
    public void show() {
        super.show();
        // Reset after super.show() and followed by a redraw, so check marks from an earlier
        // showing disappear.
        selectedIndex = -1;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public class TopicAdapter extends BaseDataBindingAdapter {

        public TopicAdapter() {
            super(R.layout.item_topic_report);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
            ImageTextBindingBase bind = (ImageTextBindingBase) binding;
            String topic = (String) item;
            // The check icon is on only when this row's position matches selectedIndex.
            ImageViewAdapter.setCheckIc(bind.avatarView, holder.getAdapterPosition() == selectedIndex);
        }
    }

    /**
     * Static accessor for the listener classes that receive this dialog.
     */
    public static TopicAdapter getAdapter(ReportTopicDialog2 shareDialog) {
        return shareDialog.adapter;
    }
}
