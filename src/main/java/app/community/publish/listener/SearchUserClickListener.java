/*
 * When its view is clicked, opens SearchUserFragment through the community fragment's
 * startContainerActivity. No argument bundle is passed.
 */
package app.community.publish.listener;

import android.view.View;

import com.calrifen.live.module.common.ui.SearchUserFragment;
import com.calrifen.live.module.community.ui.CommunityFragment;

public class SearchUserClickListener implements View.OnClickListener {

    public final CommunityFragment fragment;

    public SearchUserClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startContainerActivity(SearchUserFragment.class);
    }
}
