/*
 * Dialog that offers a privilege page: cancel dismisses, while confirm opens a web page and then
 * dismisses. The confirm path opens the page only when listener is set. It then casts listener to
 * RoomStatusDialogListener to reach a fragment's context. The page URL carries the current user
 * token as a query parameter. PrivilegeListener declares no methods, so it serves only as the type
 * of that field.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.live.fragment.BaseDialog;
import app.message.listener.RoomStatusDialogListener;

import com.calrifen.live.R;
import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ApiConfig;

public class PrivilegeDialog extends BaseDialog implements View.OnClickListener {
    public final TextView contentText;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final ImageView titleImage;
    public PrivilegeListener listener;

    public PrivilegeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_common);
        contentText = (TextView) findViewById(com.calrifen.live.R.id.content);
        cancelButton = (AppCompatButton) findViewById(R.id.cancel_btn);
        confirmButton = (AppCompatButton) findViewById(R.id.confirm_btn);
        titleImage = (ImageView) findViewById(R.id.title_bg);
        findViewById(R.id.root);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cancel_btn) {
            dismiss();
        } else if (i == R.id.confirm_btn) {
            if (listener != null) {
                // The cast requires listener to be a RoomStatusDialogListener; any other
                // PrivilegeListener implementation would throw ClassCastException here.
                WebFragment.start(((RoomStatusDialogListener)listener).joinListener.joinChecker.fragment.getContext(), ApiConfig.URL_ARISTOCRATIC_PRIVILEGE_NAME,ApiConfig.URL_ARISTOCRATIC_PRIVILEGE + "?token=" + UserMananger.getToken());
            }
            // Confirm always dismisses, whether or not the page was opened.
            dismiss();
        }
    }

    public interface PrivilegeListener {
    }
}
