/*
 * Applies one about-me page response to the dialog. The first page replaces the adapter data and
 * later pages append, then the load-more state and the total count are updated.
 */
package app.live.dialog;

import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.community.CommunityUserData;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

/**
 * 关于我的列表数据
 */
public class AboutMeListener extends ResponseListener<PageList<CommunityUserData>> {
    public final AboutMeDialog dialog;

    public AboutMeListener(AboutMeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete() {
        // Runs after success or failure, stopping the pull-to-refresh spinner and any animation
        // still running on the refresh icon.
        dialog.refreshLayout.finishRefresh();
        if (null != dialog.refreshIcon.getAnimation()) {
            dialog.refreshIcon.getAnimation().cancel();
        }
    }

    @Override
    public void onError(BaseRespond<PageList<CommunityUserData>> respond) {
        super.onError(respond);
        dialog.adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onResponse(BaseRespond<PageList<CommunityUserData>> respond) {
        List<CommunityUserData> list = respond.data.list;
        // pageIndex is read before it is overwritten below, so it still holds the page that was
        // requested; a value of 1 means a fresh load.
        if (dialog.pageIndex == 1) {
            dialog.adapter.setNewInstance(list);
        } else {
            dialog.adapter.addData(list);
        }
        dialog.pageIndex = respond.data.page;
        if (!respond.data.hasNext()) {
            dialog.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            dialog.adapter.getLoadMoreModule().loadMoreComplete();
        }
        dialog.countText.setText("" + respond.data.count + "");
    }
}
