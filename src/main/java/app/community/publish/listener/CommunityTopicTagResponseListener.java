/*
 * Loads the tag list into the community pager. The response list replaces the pager adapter's
 * tagList, then both the pager adapter and the tab navigator are notified so that tabs and pages
 * are redrawn from the same data.
 */
package app.community.publish.listener;

import com.calrifen.live.entity.find.FindTagEntity;
import com.calrifen.live.module.community.ui.CommunityFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class CommunityTopicTagResponseListener extends ResponseListener<List<FindTagEntity>> {

    public final CommunityFragment fragment;

    public CommunityTopicTagResponseListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRespond<List<FindTagEntity>> respond) {
        List<FindTagEntity> data = respond.getData();
        CommunityFragment.FindTagPagerAdapter pagerAdapter = CommunityFragment.getPagerAdapter(fragment);
        pagerAdapter.tagList = data;
        pagerAdapter.notifyDataSetChanged();
        CommunityFragment.getNavigator(fragment).notifyDataSetChanged();
    }

}
