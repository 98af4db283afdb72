/*
 * Dialog for choosing a report reason. The constructor requests the reason list with argument 3;
 * ReportTopicListListener fills the adapter. Taps set selectedIndex through
 * ReportItemClickListener, and commit sends topicId, reportType and the chosen reason through
 * CommunityApi.reportComment, then closes at once. show() clears the selection each time.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.http.api.CommunityApi;
import com.calrifen.live.util.http.api.MessageApi;

import app.live.fragment.BaseDialog;
import app.databinding.ImageTextBindingBase;
import e.z.a.g.adapter.BaseDataBindingAdapter;

/**
 * 选择举报内容
 */
public class ReportTopicDialog extends BaseDialog implements View.OnClickListener
{
    public RecyclerView list;
    public ReportTopicAdapter adapter;
    /**
     * -1 means nothing is chosen; it matches no adapter position, so no row shows a check.
     */
    public int selectedIndex = -1;

    /**
     * Read at commit; the caller must assign topicId and reportType beforehand, otherwise both are
     * sent as 0.
     */
    public long topicId;
    public int reportType;

    public ReportTopicDialog(Context context)
    {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_report_topic);

        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);

        list = (RecyclerView) findViewById(R.id.rv);
        adapter = new ReportTopicAdapter();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new ReportItemClickListener(this));

        // The list arrives asynchronously, so commit can be tapped before data exists; the checks
        // in onClick cover that.
        MessageApi.getReportList(3, new ReportTopicListListener(this));

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public ReportTopicAdapter getAdapter() {
        return adapter;
    }

    /**
     * 举报原因列表
     */
    public class ReportTopicAdapter extends BaseDataBindingAdapter<String, ImageTextBindingBase>
    {
        public ReportTopicAdapter()
        {
            super(R.layout.item_topic_report);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ImageTextBindingBase imageTextBinding, String text)
        {
            // Only the state of the check icon is set here, true solely for the row whose position
            // equals selectedIndex.
            ImageViewAdapter.setCheckIc(imageTextBinding.avatarView, holder.getAdapterPosition() == selectedIndex);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.commit:
                // Selection is checked before loaded data, so an empty list with no selection
                // shows the first toast.
                if (selectedIndex == -1)
                {
                    ToastUtils.show("", Toast.LENGTH_SHORT);
                    return;
                }

                if (adapter.getData() == null || adapter.getData().size() == 0)
                {
                    ToastUtils.show("数据加载中..请稍后", Toast.LENGTH_SHORT);
                    return;
                }

                // The toast and dismiss follow immediately; ReportSubmitListener takes no action
                // on the reply.
                CommunityApi.reportComment(topicId, reportType, adapter.getItem(selectedIndex), new ReportSubmitListener(this));
                ToastUtils.show("", Toast.LENGTH_SHORT);
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Reset after showing, so a reopened dialog does not keep the previous choice; the refresh
        // clears the old check mark.
        selectedIndex = -1;
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }

}
