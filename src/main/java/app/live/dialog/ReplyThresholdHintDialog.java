/*
 * Hint dialog that scales in at full window width. Its Go button opens the aristocratic privilege
 * page, and its Cancel button just closes it; tapping outside or pressing back also closes it.
 */
package app.live.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calrifen.live.R;

import app.live.fragment.BaseDialog;

public class ReplyThresholdHintDialog extends BaseDialog {

    public ReplyThresholdHintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_reply_threshold_hint);
        Window window = getWindow();
        if(window != null){
            // No gravity is set here, so the window keeps the placement its theme gives instead of
            // sitting at the bottom.
            window.setWindowAnimations(R.style.picker_view_scale_anim);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width= ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.go).setOnClickListener(new AristocraticPrivilegeClickListener(this));
        findViewById(R.id.cancel).setOnClickListener(new DismissClickListener(this));
    }

}
