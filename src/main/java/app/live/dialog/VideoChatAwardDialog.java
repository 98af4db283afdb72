/*
 * Dialog reporting how many video trial coupons were credited to the account; showAwardCount fills
 * in the count and then shows the dialog.
 */
package app.live.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrifen.live.R;

import app.live.fragment.BaseDialog;

public class VideoChatAwardDialog extends BaseDialog {

    public final TextView hintView;

    public VideoChatAwardDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_video_chat_award);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.dialog_sure_btn).setOnClickListener(new DismissClickListener4(this));
        hintView = (TextView) findViewById(R.id.hint);
    }

    public void showAwardCount(int count) {
        // For a count of 3, the hint reads 3张视频体验券，已放入帐户.
        hintView.setText(count + "张视频体验券，已放入帐户");
        super.show();
    }

}
