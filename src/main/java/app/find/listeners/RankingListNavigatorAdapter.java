/*
 * Supplies the three title tabs of the ranking list screen to the navigator. Each title is a
 * scale-transition view coloured white_90 when idle and white when selected. Its click listener
 * moves the fragment's pager to that tab.
 */
package app.find.listeners;

import android.content.Context;

import com.calrifen.live.R;
import com.calrifen.live.module.find.ui.RankingListFragment;
import com.calrifen.live.ui.tablayout.ScaleTransitionPagerTitleView;
import com.calrifen.live.util.ResUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RankingListNavigatorAdapter extends CommonNavigatorAdapter {
    public final RankingListFragment rankingListFragment;

    public RankingListNavigatorAdapter(RankingListFragment rankingListFragment) {
        this.rankingListFragment = rankingListFragment;
    }

    @Override
    public int getCount() {
        // The count is fixed at three, matching getTitleView, which handles index 0 and 1 and
        // gives any other index the third title.
        return 3;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(ResUtil.getColor(R.color.white_90));
        titleView.setSelectedColor(ResUtil.getColor(R.color.white));
        if (index == 0) {
            // In tab order, the titles name the intimacy, charm and wealth rankings.
            titleView.setText("亲密榜");
        } else if (index == 1) {
            titleView.setText("魅力榜");
        } else {
            titleView.setText("富豪榜");
        }
        titleView.setTextSize(18);
        titleView.setOnClickListener(new RankingListTabClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is returned; the selected tab shows only through title colour and the
        // background set on click.
        return null;
    }
}
