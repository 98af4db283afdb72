/*
 * Observes the second-place rank entry and binds it into the header's second slot, passing the
 * secondAvatar, secondName, secondIntimate and secondContainer views from the fragment's head
 * binding, with the entry, to bindTopRankItem.
 */
package app.find.listeners;

import static com.calrifen.live.module.find.ui.RankingPageFragment.getHeadBinding;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.find.RankResponse.RankEntity;
import com.calrifen.live.module.find.ui.RankingPageFragment;

public class RankSecondItemObserver implements Observer<RankEntity> {

    public final RankingPageFragment fragment;

    public RankSecondItemObserver(RankingPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RankEntity entity) {
        // The head binding is fetched again for each argument, but all four views come from the
        // same header.
        fragment.bindTopRankItem(getHeadBinding(fragment).secondAvatar,
                getHeadBinding(fragment).secondName,
                getHeadBinding(fragment).secondIntimate,
                getHeadBinding(fragment).secondContainer, entity);
    }


}
