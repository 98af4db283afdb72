/*
 * Implements TitleView.TitleEventListener for a host fragment; its body only stores that host.
 */
package app.live.fragment;

import com.calrifen.live.ui.view.TitleView;

public class TitleClickListener implements TitleView.TitleEventListener {
    public final BaseImmersionFragment host;

    public TitleClickListener(BaseImmersionFragment host) {
        this.host = host;
    }

}
