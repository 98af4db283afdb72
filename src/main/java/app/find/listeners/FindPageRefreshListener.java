/*
 * On pull-to-refresh, asks the find page for page 1 of its user feed;
 * FindPageUserListResponseListener handles the reply.
 */
package app.find.listeners;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.calrifen.live.module.find.ui.FindPageFragment;

public class FindPageRefreshListener implements OnRefreshListener {
    public final FindPageFragment pageFragment;

    public FindPageRefreshListener(FindPageFragment findPageFragment) {
        pageFragment = findPageFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageFragment.loadPage(1);
    }
}
