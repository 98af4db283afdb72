/*
 * Dialog listing greeting messages to choose from. Construction wires the send button, item clicks
 * and an add footer, then starts a refresh that loads the list through GreetRefreshListener and
 * GreetListCallback. The chosen row is kept in selectedIndex. SayHiItemAdapter reads it to draw
 * check marks, and SayHiSendClickListener reads it to pass the chosen content to listener.
 */
package app.live.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.entity.message.SayHiEntity;

import e.z.a.g.adapter.DefaultBindingAdapter;

import app.live.fragment.BaseDialog;

public class SayHiDialog extends BaseDialog {
    public DefaultBindingAdapter<SayHiEntity, ViewDataBinding> adapter;
    /**
     * Starts at 0, so the first greeting is the one sent if the user never taps a row.
     */
    public int selectedIndex = 0;
    public SmartRefreshLayout refreshLayout;

    public SayHiDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_say_hi);
        findViewById(R.id.say_hi_btn).setOnClickListener(new SayHiSendClickListener(this));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SayHiItemAdapter(this, R.layout.item_say_hi);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new SayHiItemClickListener(this));

        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_add_say_hi, rv, false);
        footerView.setOnClickListener(new SayHiAddClickListener(this));
        // The footer is added after the items, so item positions still start at 0 and match
        // selectedIndex.
        adapter.addFooterView(footerView);

        refreshLayout = findViewById(R.id.refresh_layout);
        MaterialHeader materialHeader = new MaterialHeader(getContext(), null);
        refreshLayout.setRefreshHeader(materialHeader);
        refreshLayout.setOnRefreshListener(new GreetRefreshListener(this));
        // Called after the listener is set, so the first load goes through the same path as a
        // manual pull.
        refreshLayout.autoRefresh();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public interface OnSayHiSelectListener {
        void onSayHiSelected(String target);
    }

    /**
     * Receives the selected greeting's content. When it is null, sending only dismisses the
     * dialog.
     */
    public OnSayHiSelectListener listener;

    public static DefaultBindingAdapter<SayHiEntity, ViewDataBinding> getAdapter(SayHiDialog sayHiDialog) {
        return sayHiDialog.adapter;
    }

    public static SmartRefreshLayout getRefreshLayout(SayHiDialog sayHiDialog) {
        return sayHiDialog.refreshLayout;
    }

}
