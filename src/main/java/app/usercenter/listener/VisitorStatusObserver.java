/*
 * Starts an automatic pull-to-refresh on the visitor screen when the observed flag becomes true.
 */
package app.usercenter.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrifen.live.module.usercenter.ui.VisitorFragment;

//收到true时触发列表刷新
public class VisitorStatusObserver implements Observer<Boolean> {
    public final VisitorFragment fragment;

    public VisitorStatusObserver(VisitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        // Null and false are ignored, so only a true value triggers a refresh.
        if(aBoolean != null && aBoolean) {
            VisitorFragment.getBinding(fragment).refreshLayout.autoRefresh();
        }
    }
}
