package app.live.fragment;

import com.calrifen.live.ui.view.TitleView;

public class TitleClickListener implements TitleView.TitleEventListener {
    /**
     * Holds the page but overrides no title events itself.
     */
    public final BasePage host;

    public TitleClickListener(BasePage host) {
        this.host = host;
    }

}
