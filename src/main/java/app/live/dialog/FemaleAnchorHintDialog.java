/*
 * Shows the hint about becoming a female anchor, with a "don't show again" style checkbox. The
 * box's state is copied into checked through FemaleHintCheckListener. The commit button opens
 * IdentificationFragment inside ContainerActivity and dismisses. Every dismissal runs
 * HintDismissListener, which saves checked to shared preferences.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.calrifen.live.R;
import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.usercenter.ui.IdentificationFragment;

import app.live.fragment.BaseDialog;

/**
 * 成为女主播提示
 */
public class FemaleAnchorHintDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Starts false, so a box the user never touched is saved as false when the dialog is
     * dismissed.
     */
    public boolean checked;

    public FemaleAnchorHintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_female_anchor_hint);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        CheckBox cb = findViewById(R.id.cb);
        cb.setOnCheckedChangeListener(new FemaleHintCheckListener(this));

        findViewById(R.id.commit).setOnClickListener(this);
        setOnDismissListener(new HintDismissListener(this));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void onClick(View v) {
        ContainerActivity.start(getContext(), IdentificationFragment.class, null);
        // Dismissing here also fires HintDismissListener, so the checkbox state is saved on this
        // path as well.
        dismiss();
    }
}
