/*
 * Forwards the ruddy seek bar's progress to the beauty manager as the ruddy level, in the same way
 * the beauty-level listener does.
 */
package app.live.dialog;

import android.widget.SeekBar;

public class RuddyLevelListener implements SeekBar.OnSeekBarChangeListener {
    public final BeautifyDialog beautifyDialog;

    public RuddyLevelListener(BeautifyDialog dialog) {
        this.beautifyDialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // There is no fromUser check, so programmatic progress changes apply too.
        BeautifyDialog.getBeautyManager(beautifyDialog).setRuddyLevel(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
