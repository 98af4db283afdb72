/*
 * Shows a cancelable prompt to change the avatar, with the confirm button wired to
 * EditProfileClickListener, and fills its bottom hint with the award fetched from the task award
 * config.
 */
package app.live.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrifen.live.R;
import com.calrifen.live.util.http.api.UserApi;

import app.live.fragment.BaseDialog;

/**
 * 引导更换头像弹窗
 */
public class GuideChangeHeadDialog extends BaseDialog {

    public TextView bottomHint;


    public GuideChangeHeadDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_guide_change_head);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.confirm_btn).setOnClickListener(new EditProfileClickListener(this));
        // bottomHint is assigned before the request starts, so TaskAwardListener always finds the
        // view set.
        bottomHint = findViewById(R.id.bottom_hint);
        UserApi.getTaskAwardConfig(2, new TaskAwardListener(this));
    }

    public static TextView getBottomHint(GuideChangeHeadDialog guideChangeHeadDialog) {
        return guideChangeHeadDialog.bottomHint;
    }
}
