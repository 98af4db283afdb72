/*
 * After a say-hi text is added on the server, confirms with a toast, clears the input and closes
 * the SayHiEditDialog, then pull-to-refreshes the say-hi settings list so the new entry can
 * appear.
 */
package app.live.dialog;

import android.widget.Toast;

import com.calrifen.live.module.message.ui.SayHiSettingFragment;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.databinding.AbstractSayHiSettingBinding;
import app.message.listener.SayHiDialogCallback;

public class AddSayHiResponseListener extends ResponseListener<Object> {

    public final SayHiEditDialog dialog;

    public AddSayHiResponseListener(SayHiEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(BaseRespond<Object> result) {
        ToastUtils.show("添加成功，内容审核成功后即可使用", Toast.LENGTH_SHORT);
        dialog.inputText.setValue("");
        dialog.dismiss();
        // The refresh requires the dialog's listener to be a SayHiDialogCallback; any other
        // non-null type fails the cast.
        if (dialog.listener != null) {
            AbstractSayHiSettingBinding binding = SayHiSettingFragment.getBinding(
                    ((SayHiDialogCallback)dialog.listener).owner.fragment);
            binding.refreshLayout.autoRefresh();
        }
    }
}
