/*
 * Send button handler. It refuses with a loading toast while the greeting list is null or empty.
 * Otherwise it passes the content of the item at selectedIndex to the dialog's listener, if one is
 * set, and dismisses.
 */
package app.live.dialog;

import android.view.View;
import android.widget.Toast;

import com.calrifen.live.entity.message.SayHiEntity;
import com.calrifen.live.util.ToastUtils;

public class SayHiSendClickListener implements View.OnClickListener {
    public final SayHiDialog sayHiDialog;

    public SayHiSendClickListener(SayHiDialog sayHiDialog) {
        this.sayHiDialog = sayHiDialog;
    }

    @Override
    public void onClick(View v) {
        if (SayHiDialog.getAdapter(sayHiDialog).getData() == null || SayHiDialog.getAdapter(sayHiDialog).getData().size() == 0) {
            ToastUtils.show("数据正在加载中...", Toast.LENGTH_SHORT);
            return;
        }
        if (sayHiDialog.listener != null) {
            // With no tap, selectedIndex is still 0, so the first greeting's content is sent.
            sayHiDialog.listener.onSayHiSelected(((SayHiEntity) SayHiDialog.getAdapter(sayHiDialog).getItem(sayHiDialog.selectedIndex)).getContent());
        }
        sayHiDialog.dismiss();
    }
}
