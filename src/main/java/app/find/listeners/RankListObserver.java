/*
 * Observes the ranking list and hands each new list to the fragment's rank adapter for display.
 */
package app.find.listeners;

import static com.calrifen.live.module.find.ui.RankingPageFragment.getRankAdapter;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.find.RankResponse.RankEntity;
import com.calrifen.live.module.find.ui.RankingPageFragment;

import java.util.List;

public class RankListObserver implements Observer<List<RankEntity>> {

    public final RankingPageFragment fragment;

    public RankListObserver(RankingPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<RankEntity> rankEntities) {
        // setNewInstance makes the given list the adapter's data instead of appending it, so the
        // rows always show the latest emission.
        getRankAdapter(fragment).setNewInstance(rankEntities);
    }


}
