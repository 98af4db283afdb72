/*
 * Forwards the beauty seek bar's progress to the beauty manager as the beauty level.
 */
package app.live.dialog;

import android.widget.SeekBar;

public class BeautyLevelListener implements SeekBar.OnSeekBarChangeListener {
    public final BeautifyDialog beautifyDialog;

    public BeautyLevelListener(BeautifyDialog dialog) {
        this.beautifyDialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is passed through unchanged and fromUser is not checked, so programmatic
        // setProgress calls also change the level.
        BeautifyDialog.getBeautyManager(beautifyDialog).setBeautyLevel(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
