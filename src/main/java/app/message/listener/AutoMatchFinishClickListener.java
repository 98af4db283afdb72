/*
 * Click handler that closes the auto-match fragment by calling its finish method, whichever view
 * was clicked; it keeps no state besides the fragment.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.AutoMatchFragment;

public class AutoMatchFinishClickListener implements View.OnClickListener {
    //region Constructor and Field
    public final AutoMatchFragment fragment;

    public AutoMatchFinishClickListener(AutoMatchFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void onClick(View v) {
        fragment.finish();
    }
}
