/*
 * Saves the hint dialog's checkbox state under a fixed preference key on every dismissal, whether
 * by commit, back or outside touch, overwriting any earlier value.
 */
package app.live.dialog;

import android.content.DialogInterface;

import com.calrifen.live.util.SharedPreferencesUtil;

/**
 * 女主播弹窗消失时的操作
 */
public class HintDismissListener implements DialogInterface.OnDismissListener {
    public final FemaleAnchorHintDialog dialog;

    public HintDismissListener(FemaleAnchorHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        SharedPreferencesUtil.putBoolean("SHOW_FEMALE_ANCHOR_HINT_DIALOG_UNENABLE", this.dialog.isChecked());
    }
}
