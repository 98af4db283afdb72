/*
 * Forwards each checkbox change to FemaleAnchorHintDialog.setChecked, keeping the dialog's checked
 * field equal to the box so HintDismissListener can save it later.
 */
package app.live.dialog;

import android.widget.CompoundButton;

public class FemaleHintCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FemaleAnchorHintDialog dialog;

    public FemaleHintCheckListener(FemaleAnchorHintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(
            CompoundButton compoundButton,
            boolean isChecked) {
        dialog.setChecked(isChecked);
    }
}
