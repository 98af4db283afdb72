/*
 * Bottom sheet offering video call, voice call or cancel for a chat. Each click is throttled, then
 * routed through the listener, which is cast to ChatFragmentListener so the matching ChatFragment
 * request runs on its fragment; the dialog is then dismissed.
 */
package app.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calrifen.live.R;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.ClickIntervalUtil;

import common.util.CommonUtil2;
import app.live.fragment.BaseDialog;
import app.message.listener.ChatFragmentListener;

public class ChatCallDialog extends BaseDialog implements View.OnClickListener {

    public ClickIntervalUtil clickInterval;
    public ChatCallListener listener;

    public ChatCallDialog(Context context) {
        super(context, R.style.pop_dialog);
        setContentView(R.layout.dialog_chat_call);
        clickInterval = new ClickIntervalUtil();
        Window window = getWindow();
        if (window != null) {
            // Slides in from the bottom and spans the full screen width with height fitted to the
            // content.
            WindowManager.LayoutParams lp = CommonUtil2.applyWindowStyle(window, R.style.picker_view_slide_anim, Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        findViewById(R.id.video_chat_btn).setOnClickListener(this);
        findViewById(R.id.voice_chat_btn).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every button is throttled under the video button's id with a 1000 ms window, so they
        // share one window: a second click on any button within a second of the first is dropped.
        if (!clickInterval.checkClickFrequency(R.id.video_chat_btn, 1000)) {
            return;
        }
        // With no listener set, any button only dismisses the dialog.
        if (listener != null) {
            // Requires the listener to be a ChatFragmentListener, or the cast throws
            // ClassCastException.
            if (id == R.id.video_chat_btn) {
                ChatFragment.requestUserInfoFromProfile(((ChatFragmentListener) listener).fragment);
            } else if (id == R.id.voice_chat_btn) {
                ChatFragment.requestUserInfo(((ChatFragmentListener) listener).fragment);
            }
        }
        // Reached for cancel as well as after either call request.
        dismiss();
    }

    /**
     * Declares no methods; callers cast it to ChatFragmentListener to reach the fragment.
     */
    public interface ChatCallListener {

    }
}
