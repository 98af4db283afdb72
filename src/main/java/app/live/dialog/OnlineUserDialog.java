/*
 * Paged dialog listing online users. show triggers an auto refresh on the refresh layout; the
 * refresh listener resets to page 1, the load-more listener requests the next page, and
 * OnlineUserRecordListener fills the adapter, updates pageIndex and the count text. The views,
 * adapter and animation are read from public fields and must be set before show or any callback.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.util.http.api.CommunityApi;

import app.live.fragment.BaseRefreshDialog;
import e.z.a.g.adapter.OnlineRecordAdapter;

public class OnlineUserDialog extends BaseRefreshDialog {
    public View refreshIcon;
    public TextView countText;
    public RecyclerView recyclerView;

    public OnlineRecordAdapter adapter;

    public SmartRefreshLayout refreshLayout;

    /**
     * Shared page cursor, advanced by load-more and overwritten with the page number each response
     * reports.
     */
    public int pageIndex;
    public RotateAnimation rotateAnimation;

    public OnlineUserDialog(Context context) {
        super(context);
    }

    /**
     * Each response, success or failure, goes to a new OnlineUserRecordListener bound to this
     * dialog.
     */
    public void loadPage(int pageIndex) {
        CommunityApi.getOnlineUserRecordList(pageIndex, 10004, new OnlineUserRecordListener(this));
    }

    /**
     * Requires refreshLayout to be set, since a refresh starts right after showing.
     */
    @Override
    public void show() {
        super.show();
        refreshLayout.autoRefresh();
    }
}
