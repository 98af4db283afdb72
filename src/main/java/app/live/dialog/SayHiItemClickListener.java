/*
 * Row tap handler. It stores the tapped position as the dialog's selection, then redraws the whole
 * list so the old check mark clears and the new one appears.
 */
package app.live.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SayHiItemClickListener implements OnItemClickListener {
    public final SayHiDialog sayHiDialog;

    public SayHiItemClickListener(SayHiDialog sayHiDialog) {
        this.sayHiDialog = sayHiDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.sayHiDialog.selectedIndex = position;
        SayHiDialog.getAdapter(this.sayHiDialog).notifyDataSetChanged();
    }
}
