/*
 * Builds the bottom-sheet online-user dialog: it inflates the record layout, sizes the window, and
 * wires the list adapter, refresh layout, load-more module, close button and refresh icon to
 * listener objects that hold the dialog. Every field it fills lives on OnlineUserDialog.
 * setContentView must run before the findViewById lookups, or they return null.
 */
package app.live.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.util.ScreenUtil;

import e.z.a.g.adapter.OnlineRecordAdapter;
import app.live.dialog.OnlineUserCloseListener;
import app.live.dialog.OnlineUserDialog;
import app.live.dialog.OnlineUserLoadMoreListener;
import app.live.dialog.OnlineUserRefreshListener;
import app.live.dialog.RefreshIconClickListener;

public abstract class BaseRefreshDialog extends BaseDialog {
    public BaseRefreshDialog(Context context) {
        super(context);
        // This cast succeeds only when the instance under construction is an OnlineUserDialog.
        OnlineUserDialog dialog = (OnlineUserDialog) this;
        setContentView(R.layout.dialog_user_online_record);
        Window window = getWindow();
        if (window != null) {
            // Slides in at the bottom, full width and 60% of the screen high
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            int screenHeight2 = ScreenUtil.getScreenHeight2(getContext());
            params.width = -1;
            // For a screen height of 2000 px this gives 1200; the int cast truncates, so 1999
            // gives 1199 (from 1199.4).
            params.height = (int) (screenHeight2 * 0.6);
            window.setAttributes(params);
            // Both cancel settings sit inside the window null check, so they are applied only when
            // a window exists.
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
        dialog.refreshIcon = dialog.findViewById(R.id.refresh_btn);
        dialog.recyclerView = (RecyclerView) dialog.findViewById(R.id.rv);
        dialog.countText = (TextView) dialog.findViewById(R.id.hint_title);
        dialog.recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        dialog.adapter = new OnlineRecordAdapter(dialog.getContext());
        dialog.recyclerView.setAdapter(dialog.adapter);
        dialog.refreshLayout = (SmartRefreshLayout) dialog.findViewById(R.id.refresh_layout);
        dialog.refreshLayout.setOnRefreshListener(new OnlineUserRefreshListener(dialog));
        BaseLoadMoreModule loadMoreModule = dialog.adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnlineUserLoadMoreListener(dialog));
        loadMoreModule.setEnableLoadMore(true);
        // Rotates 0 to 359 degrees about the view centre (type 1 is RELATIVE_TO_SELF with 0.5
        // pivots), one turn per 1000 ms, and repeats indefinitely (-1 is INFINITE).
        dialog.rotateAnimation = new RotateAnimation(0.0F, 359.0F, 1, 0.5F, 1, 0.5F);
        dialog.rotateAnimation.setDuration(1000L);
        dialog.rotateAnimation.setRepeatCount(-1);
        dialog.findViewById(R.id.close_btn).setOnClickListener(new OnlineUserCloseListener(dialog));
        dialog.refreshIcon.setOnClickListener(new RefreshIconClickListener(dialog));
    }
}
