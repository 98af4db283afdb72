/*
 * Applies one page of online users to OnlineUserDialog. Page 1 replaces the list and later pages
 * append; the page number from the response becomes the dialog's cursor, load-more is ended or
 * re-armed from hasNext, and the total count is written to the count text.
 */
package app.live.dialog;

import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.community.CommunityUserData;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import common.util.CommonUtil2;

import java.util.List;

public class OnlineUserRecordListener extends ResponseListener<PageList<CommunityUserData>> {
    public final OnlineUserDialog host;

    public OnlineUserRecordListener(OnlineUserDialog host) {
        super();
        this.host = host;
    }

    /**
     * Runs after success or failure, so the refresh spinner and any icon rotation always stop.
     */
    @Override
    public void onComplete() {
        host.refreshLayout.finishRefresh();
        if (host.refreshIcon.getAnimation() != null) {
            host.refreshIcon.getAnimation().cancel();
        }
    }

    /**
     * Lets the load-more footer offer a retry.
     */
    @Override
    public void onError(BaseRespond<PageList<CommunityUserData>> response) {
        super.onError(response);
        host.adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onResponse(BaseRespond<PageList<CommunityUserData>> response) {
        List<CommunityUserData> userList = response.data.list;
        // Decided by the cursor before this response updates it, so a refresh that set it to 1
        // replaces earlier rows.
        if (host.pageIndex == 1) {
            host.adapter.setNewInstance(userList);
        } else {
            host.adapter.addData(userList);
        }
        // Assumes response.data is non-null, as the list was read from it above.
        host.pageIndex = response.data.page;
        // With no next page the footer shows the end state and stops asking for more.
        if (!response.data.hasNext()) {
            host.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            host.adapter.getLoadMoreModule().loadMoreComplete();
        }
        CommonUtil2.appendAndSetText(CommonUtil2.newBuilder(""), response.data.count, "", host.countText);
    }
}
