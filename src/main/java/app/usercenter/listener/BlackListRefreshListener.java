/*
 * Links the pull-to-refresh gesture on the blacklist screen to a reload of its list, so each pull
 * calls loadBlackList on the held fragment.
 */
package app.usercenter.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.calrifen.live.module.usercenter.ui.BlackListFragment;

//刷新黑名单
public class BlackListRefreshListener implements OnRefreshListener {
    public final BlackListFragment fragment;

    public BlackListRefreshListener(BlackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refreshLayout argument is not used; only the fragment's reload is triggered.
        fragment.loadBlackList();
    }
}
