/*
 * Handles a click on a tab title: it switches the auto-match mode in the view model and moves the
 * tab indicator to that tab.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.AutoMatchFragment;
import com.calrifen.live.module.message.vm.AutoMatchViewModel;

/**
 * 消息监听实现类。
 */
public class AutoMatchTabClickListener implements View.OnClickListener {

    public final AutoMatchTabAdapter tabAdapter;

    public final int position;

    public AutoMatchTabClickListener(AutoMatchTabAdapter tabAdapter, int position) {
        this.tabAdapter = tabAdapter;
        this.position = position;
    }

    /**
     * Position 0 writes match state 1 and any other position writes 2. The indicator helper is
     * then told that this page was selected, with true as its second argument.
     */
    @Override
    public void onClick(View view) {
        ((AutoMatchViewModel) AutoMatchFragment
                .getViewModelRef(tabAdapter.fragment))
                .matchState.setValue(position == 0 ? 1 : 2);
        AutoMatchFragment.getIndicatorHelper(tabAdapter.fragment).handlePageSelected(position, true);
    }

}
