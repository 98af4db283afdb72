/*
 * Loading dialog that records when it was shown and, in dismiss, defers closing by posting a
 * runnable on its root view until 500 ms have passed. showTime is the shared state: -1 means not
 * showing, and onStop and onDetachedFromWindow both reset it and remove any pending runnable.
 */
package app.live.dialog;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.live.fragment.BaseDialog;

import com.calrifen.live.R;

/**
 * 加载框，显示不足 500ms 时延迟关闭
 */
public class LoadingDialog extends BaseDialog {
    public final TextView contentText;
    public final View rootView;
    /**
     * elapsedRealtime at the last show, or -1 after a dismiss or stop; it starts at 0 before the
     * first show, so a dismiss at that point closes immediately.
     */
    public long showTime;
    public Runnable dismissRunnable;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_loading);

        contentText = findViewById(R.id.content);
        rootView = findViewById(R.id.root);

        setCanceledOnTouchOutside(true);
    }

    public static long getShowTime(LoadingDialog dialog) {
        return dialog.showTime;
    }

    @Override
    public void show() {
        super.show();
        showTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void dismiss() {
        boolean shouldDealDismiss = false;
        if (showTime != -1) {
            long during = SystemClock.elapsedRealtime() - showTime;
            // Example: shown at 1000 ms and dismissed at 1200 ms gives during 200, so the runnable
            // is posted with a 300 ms delay and this call returns without closing.
            if (during < 500) {
                shouldDealDismiss = true;
                dismissRunnable = new AutoDismissRunnable(this);
                rootView.postDelayed(dismissRunnable, 500 - during);
            }
        }
        if (shouldDealDismiss) {
            return;
        }
        super.dismiss();
        showTime = -1;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        showTime = -1;
        // Removing the pending runnable keeps a deferred close from running after the window is
        // gone.
        if (dismissRunnable != null && rootView != null) {
            rootView.removeCallbacks(dismissRunnable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        showTime = -1;
        if (dismissRunnable != null && rootView != null) {
            rootView.removeCallbacks(dismissRunnable);
        }
    }

}
