/*
 * Centered timeout dialog with two buttons, collect again and return, that only forward to a
 * TimeOutCallback. The layout is inflated in onCreate, so its views exist only once the dialog is
 * first shown; callback can be set any time before a button is pressed. Neither button dismisses
 * the dialog here.
 */
package app.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.calrifen.live.R;

import app.live.fragment.BaseDialog;

public class TimeOutDialog extends BaseDialog implements View.OnClickListener {

    public Context context;
    public TimeOutCallback callback;

    public TimeOutDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the buttons are looked up on this view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_out, null);
        setContentView(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = DensityUtils.getDisplayWidth(this.getContext());
        // Width is worked out in dp: screen width in dp minus 40, turned back into pixels, which
        // leaves 20 dp on each side once centered; a 360 dp screen gives a 320 dp dialog.
        int screenWidthDp = DensityUtils.px2dip(this.getContext(), screenWidth);
        int dialogWidthDp = screenWidthDp - 40;
        params.width = DensityUtils.dip2px(this.getContext(), dialogWidthDp);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        Button btn_recollect = (Button) view.findViewById(R.id.btn_dialog_recollect);
        Button btn_return = (Button) view.findViewById(R.id.btn_dialog_return);

        btn_recollect.setOnClickListener(this);
        btn_return.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_recollect:
                // With no callback set, both buttons do nothing.
                if (callback != null) {
                    callback.onRecollect();
                }
                break;
            case R.id.btn_dialog_return:
                if (callback != null) {
                    callback.onReturn();
                }
                break;
            default:
                break;
        }
    }

    public interface TimeOutCallback{
        void onRecollect();
        void onReturn();
    }
}
