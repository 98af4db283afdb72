/*
 * Shows a bottom-anchored panel of three seek bars that adjust face beautification on the beauty
 * manager of the shared TRTCCloudImpl instance. Each bar gets its own listener holding this
 * dialog, and each listener reaches the manager through the static getBeautyManager accessor, so
 * moving a bar changes the live level at once.
 */
package app.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.calrifen.live.R;

import app.live.fragment.BaseDialog;

import common.util.CommonUtil2;

public class BeautifyDialog extends BaseDialog {

    public final SeekBar beautySeekBar;
    public final SeekBar whitenSeekBar;
    public final SeekBar ruddySeekBar;
    public TXBeautyManager beautyManager;

    public BeautifyDialog(Context context) {
        super(context, R.style.pop_dialog);
        setContentView(R.layout.dialog_beautify_setting);
        beautySeekBar = findViewById(R.id.meiyan_seek_bar);
        whitenSeekBar = findViewById(R.id.meibai_seek_bar);
        ruddySeekBar = findViewById(R.id.hongrun_seek_bar);
        // Fetched from the process-wide TRTCCloudImpl instance, so levels set here act on that
        // shared instance rather than on one owned by this dialog.
        beautyManager = TRTCCloudImpl.sharedInstance(getContext()).getBeautyManager();
        final Window window = getWindow();
        if (window != null) {
            // Bottom gravity with the slide animation style; the width is then stretched to the
            // full screen while the height follows the layout's content.
            WindowManager.LayoutParams params = CommonUtil2.getWindowParams(window, R.style.picker_view_slide_anim, Gravity.BOTTOM);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        whitenSeekBar.setOnSeekBarChangeListener(new WhitenessSeekListener(this));
        ruddySeekBar.setOnSeekBarChangeListener(new RuddyLevelListener(this));
        beautySeekBar.setOnSeekBarChangeListener(new BeautyLevelListener(this));
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Static accessor through which the three seek-bar listeners read the manager; it returns the
     * field's current value, so reassigning beautyManager redirects every listener.
     */
    public static TXBeautyManager getBeautyManager(BeautifyDialog d) {
        return d.beautyManager;
    }

}
