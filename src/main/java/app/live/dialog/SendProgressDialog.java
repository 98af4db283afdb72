/*
 * Shows sending progress as a bar that animates to 80 percent while the dialog is open and to 100
 * percent on close, with a view spinning throughout. The dialog closes for real only after the
 * closing animation ends, and that close triggers ProgressDismissListener to stop both animators.
 * The static getters give the listener classes access to the views and animators.
 */
package app.live.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.calrifen.live.R;
import com.calrifen.live.ui.progressview.StripeProgressBar;

import app.live.fragment.BaseDialog;

/**
 * 发送进度弹窗
 */
public class SendProgressDialog extends BaseDialog {
    public final StripeProgressBar progressBar;
    public final View rotateView;

    public ValueAnimator rotateAnimator;
    /**
     * Holds the opening animator while the dialog is shown, and the closing one after dismiss is
     * called.
     */
    public ValueAnimator progressAnimator;

    public SendProgressDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_im_send_progress);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        rotateView = findViewById(R.id.rotate_view);
        setOnDismissListener(new ProgressDismissListener(this));
    }

    public static ValueAnimator getProgressAnimator(SendProgressDialog dialog) {
        return dialog.progressAnimator;
    }

    public static ValueAnimator getRotateAnimator(SendProgressDialog dialog) {
        return dialog.rotateAnimator;
    }

    public static StripeProgressBar getProgressBar(SendProgressDialog dialog) {
        return dialog.progressBar;
    }

    public static View getRotateView(SendProgressDialog dialog) {
        return dialog.rotateView;
    }

    @Override
    public void show() {
        // Reset before showing, so a reused dialog does not flash its last value.
        progressBar.setProgress(0);
        super.show();
        progressAnimator = ValueAnimator.ofInt(0, 80);
        progressAnimator.setDuration(1000);
        progressAnimator.addUpdateListener(new ProgressShowUpdateListener(this));
        progressAnimator.start();
        //  旋转动画
        rotateAnimator = ValueAnimator.ofFloat(0, 360).setDuration(500);
        // A repeat count of -1 repeats indefinitely, and the linear interpolator keeps the speed
        // steady across loops at one turn every 500 ms.
        rotateAnimator.setRepeatCount(-1);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(new RotateAnimatorListener(this));
        rotateAnimator.start();
    }

    @Override
    public void dismiss() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Closing always animates from 80: if dismiss comes 500 ms into the opening run, when the
        // bar is at about 40, it jumps to 80 first.
        progressAnimator = ValueAnimator.ofInt(80, 100);
        progressAnimator.setDuration(200);
        progressAnimator.addUpdateListener(new ProgressDismissUpdateListener(this));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Calls the base dismiss rather than this override, so the closing animation does
                // not restart.
                SendProgressDialog.super.dismiss();
            }
        });
        progressAnimator.start();
    }
}
