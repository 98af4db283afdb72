/*
 * Observes the first-place rank entry and binds it into the header's first slot, passing the
 * firstAvatar, firstName, firstIntimate and firstContainer views from the fragment's head binding,
 * with the entry, to bindTopRankItem.
 */
package app.find.listeners;

import static com.calrifen.live.module.find.ui.RankingPageFragment.getHeadBinding;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.find.RankResponse.RankEntity;
import com.calrifen.live.module.find.ui.RankingPageFragment;

public class RankFirstItemObserver implements Observer<RankEntity> {

    public final RankingPageFragment fragment;

    public RankFirstItemObserver(RankingPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RankEntity entity) {
        // The head binding is fetched again for each argument, but all four views come from the
        // same header.
        fragment.bindTopRankItem(getHeadBinding(fragment).firstAvatar,
                getHeadBinding(fragment).firstName,
                getHeadBinding(fragment).firstIntimate,
                getHeadBinding(fragment).firstContainer, entity);
    }


}
