/*
 * Opens the profile detail screen for a tapped search result, passing the user's id under the
 * "user_id" key to the container activity.
 */
package app.community.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.module.common.ui.SearchUserFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

public class SearchUserItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final SearchUserFragment fragment;

    public SearchUserItemClickListener(SearchUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is read from the fragment's own adapter rather than the adapter argument and
        // cast to FindUserEntity, so that adapter must hold only such entities.
        FindUserEntity item = (FindUserEntity) fragment.getAdapter().getItem(position);
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", item.userId);
        fragment.startContainerActivity(UserMessageDetailFragment.class, bundle);
    }
}
