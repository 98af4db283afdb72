/*
 * Click handler that asks the auto-match fragment to request a new match, throttled per clicked
 * view id.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.AutoMatchFragment;

public class AutoMatchRetryClickListener implements View.OnClickListener {
    //region Constructor and Field
    public final AutoMatchFragment fragment;

    public AutoMatchRetryClickListener(AutoMatchFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void onClick(View v) {
        // The match is requested only when checkClickFrequency accepts this view id with a 1000 ms
        // window; otherwise the click does nothing.
        if (fragment.getClickIntervalUtil().checkClickFrequency(v.getId(), 1000)){
            fragment.requestAutoMatch();
        }
    }
}
