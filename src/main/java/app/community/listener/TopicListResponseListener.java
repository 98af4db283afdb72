/*
 * Applies one page of a user's topic list to the list fragment. The response's handle type decides
 * the merge: 0 replaces the list and sets an empty view, 1 puts the page at the top and scrolls
 * there, and any other value appends the page. Load-more is then ended or completed, depending on
 * whether another page exists. Errors mark load-more as failed, and onComplete finishes the
 * pull-to-refresh.
 */
package app.community.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.module.common.ui.TopicListPageFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.usercenter.listener.TopicListPageListener;

public class TopicListResponseListener extends ResponseListener<PageList<CommunityTopicEntity>> {

    public final TopicListPageFragment fragment;

    public TopicListResponseListener(TopicListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRespond<PageList<CommunityTopicEntity>> r) {
        PageList<CommunityTopicEntity> data = r.getData();
        fragment.adapter.itemCount = r.data.count;
        // A set listener is assumed to be a TopicListPageListener, and the count goes into the
        // title of tab index 1 of its fragment; a count of 12 gives "动态 12".
        if (fragment.listener != null) {
            int count = data.count;
            UserMessageDetailFragment.getBinding(((TopicListPageListener) fragment.listener).fragment)
                    .tabLayout.getTabAt(1).setText("动态 " + count);
        }
        int handleType = data.handleType;
        if (handleType == 0) {
            View emptyView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.empty_user_detail_topic_list,
                    TopicListPageFragment.getBinding(fragment).recyclerView, false);
            TextView tv = emptyView.findViewById(R.id.tv);
            // The empty view's text differs when the listed user is the current user.
            if (TopicListPageFragment.getUserId(fragment) == UserMananger.getUser().userId) {
                tv.setText("发布你的第一条动态,收获新的朋友");
            } else {
                tv.setText("还没发布消息......");
            }
            fragment.adapter.setEmptyView(emptyView);
            // setNewInstance replaces the whole data list, so handle type 0 drops all earlier
            // pages.
            fragment.adapter.setNewInstance(data.list);
        } else if (handleType == 1) {
            // Inserting at index 0 puts the new topics above the ones already shown, and the
            // scroll brings them into view.
            fragment.adapter.addData(0, data.list);
            fragment.layoutManager.scrollToPosition(0);
        } else {
            fragment.adapter.addData(data.list);
        }
        // Without a next page, loadMoreEnd stops further load-more requests; otherwise
        // loadMoreComplete allows the next one.
        if (!r.getData().hasNext()) {
            fragment.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            fragment.adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onError(BaseRespond<PageList<CommunityTopicEntity>> r) {
        // super.onError runs first so that the base listener's own error handling still happens
        // before load-more is marked as failed.
        super.onError(r);
        fragment.adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onComplete() {
        TopicListPageFragment.getBinding(fragment).refreshLayout.finishRefresh();
    }
}
