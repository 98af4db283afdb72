/*
 * Opens the user detail screen for a tapped ranking row. The position is looked up in the
 * fragment's rank adapter rather than the adapter passed to the callback. The item is cast to
 * RankEntity before it goes to openUserDetail.
 */
package app.find.listeners;

import static com.calrifen.live.module.find.ui.RankingPageFragment.getRankAdapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.entity.find.RankResponse;
import com.calrifen.live.module.find.ui.RankingPageFragment;

public class RankItemClickListener implements OnItemClickListener {

    public final RankingPageFragment fragment;

    public RankItemClickListener(RankingPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast throws ClassCastException if the rank adapter holds an item of another type at
        // this position.
        fragment.openUserDetail((RankResponse.RankEntity) getRankAdapter(fragment).getItem(position));
    }
}
