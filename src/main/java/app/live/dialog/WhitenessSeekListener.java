/*
 * Sends every seek bar change straight to the beauty manager as the whiteness level, whether or
 * not the user made the change.
 */
package app.live.dialog;

import android.widget.SeekBar;

/**
 * 美白
 *
 * @see BeautifyDialog
 */
public class WhitenessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final BeautifyDialog dialog;

    public WhitenessSeekListener(BeautifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        BeautifyDialog.getBeautyManager(dialog).setWhitenessLevel(progress);
    }

    /**
     * Touch start and stop need no handling.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
