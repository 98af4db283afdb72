/*
 * Opens the user detail screen for a tapped row in the find page feed, passing that row's user id.
 */
package app.find.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.module.find.ui.FindPageFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

public class FindPageItemClickListener implements OnItemClickListener {
    public final FindPageFragment pageFragment;

    public FindPageItemClickListener(FindPageFragment findPageFragment) {
        pageFragment = findPageFragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from the fragment's feedAdapter, not from the adapter argument, and
        // must be a FindUserEntity or the cast fails.
        FindUserEntity user = (FindUserEntity) pageFragment.feedAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // The detail fragment receives the id as a long under the key user_id.
        bundle.putLong("user_id", user.userId);
        pageFragment.startContainerActivity(UserMessageDetailFragment.class, bundle);
    }
}
