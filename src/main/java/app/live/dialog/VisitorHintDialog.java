/*
 * Cancelable visitor hint that spans the screen width and opens with a scale animation. Its
 * confirm and hide buttons are wired to listeners that hide it.
 */
package app.live.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.calrifen.live.R;

import app.live.fragment.BaseDialog;

public class VisitorHintDialog extends BaseDialog {
    public VisitorHintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_visitor_hint);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_scale_anim);
            WindowManager.LayoutParams lp = window.getAttributes();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that
            // fits the content.
            lp.width = -1;
            lp.height = -2;
            window.setAttributes(lp);
        }
        findViewById(R.id.confirm).setOnClickListener(new VisitorConfirmListener(this, context));
        findViewById(R.id.hide).setOnClickListener(new VisitorHideListener(this));
    }
}
