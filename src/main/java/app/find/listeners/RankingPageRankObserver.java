/*
 * Updates the current user's own rank row on a ranking page each time the observed rank entity
 * changes.
 */
package app.find.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.entity.find.RankResponse;
import com.calrifen.live.module.find.ui.RankingPageFragment;
import com.calrifen.live.util.ResUtil;

public class RankingPageRankObserver implements Observer<RankResponse.RankEntity> {
    public final RankingPageFragment rankingPageFragment;

    public RankingPageRankObserver(RankingPageFragment rankingPageFragment) {
        this.rankingPageFragment = rankingPageFragment;
    }

    @Override
    public void onChanged(RankResponse.RankEntity rankEntity) {
        // For rankType 1 the row is left as it is.
        if (rankingPageFragment.rankType != 1) {
            // The row shows only for a non-null entity whose isShow is not 0; a null entity hides
            // it and skips the styling below.
            rankingPageFragment.binding.selfRankLayout.setVisibility((rankEntity != null) && (rankEntity.isShow != 0) ? View.VISIBLE : View.GONE);
            if (rankEntity != null) {
                rankingPageFragment.binding.nickView.setTextColor(ResUtil.getColor(rankEntity.isVip() ? R.color.vip_text_color : R.color.first_text_color));
                // With rankStatus 1 the gap is labelled as the distance to the entry above; any
                // other value labels it as the distance to getting on the list.
                rankingPageFragment.binding.rankHint.setText(rankEntity.rankStatus == 1 ? "距上一位差" : "距上榜差");
            }
        }
    }
}
