/*
 * Supplies the date-range tabs and the selection indicator of a ranking page to the navigator. The
 * fragment's rankType picks the third tab's title and the indicator colour. Each title gets a
 * RankingPageTabClickListener that carries its index.
 */
package app.find.listeners;

import android.content.Context;
import android.graphics.Color;

import com.calrifen.live.R;
import com.calrifen.live.module.find.ui.RankingPageFragment;
import com.calrifen.live.util.ResUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class RankingPageNavigatorAdapter extends CommonNavigatorAdapter {
    public final RankingPageFragment rankingPageFragment;

    public RankingPageNavigatorAdapter(RankingPageFragment rankingPageFragment) {
        this.rankingPageFragment = rankingPageFragment;
    }

    @Override
    public int getCount() {
        // There are always three tabs: day, week, and a third whose title depends on rankType.
        return 3;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        String title;
        if (index == 0) {
            title = "日榜";
        } else if (index == 1) {
            title = "周榜";
        } else {
            // rankType 1 makes the third tab the month ranking; any other value makes it the
            // overall ranking.
            title = (rankingPageFragment.rankType == 1) ? "月榜" : "总榜";
        }

        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(title);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setPadding(ResUtil.getDimensionPixelSize(R.dimen.dp30), 0, ResUtil.getDimensionPixelSize(R.dimen.dp30), 0);
        titleView.setTextSize(ResUtil.getDimensionPixelSize(R.dimen.sp14));
        titleView.setClipColor(0xFFFFFFFF);
        titleView.setOnClickListener(new RankingPageTabClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The height is dp35 less 1 dp at top and at bottom; for example, at density 2 that is 70
        // px minus 2 × 2 px, giving 66 px.
        float height = context.getResources().getDimension(R.dimen.dp35);
        float offset = UIUtil.dip2px(context, 1.0);
        height -= (offset + offset);
        indicator.setLineHeight(height);
        // A radius of half the height gives fully round ends, and the 1 dp y offset centres the
        // line inside the 35 dp band.
        indicator.setRoundRadius(height / 2);
        indicator.setYOffset(offset);
        // rankType 2 uses one fixed colour and every other type uses the other.
        indicator.setColors(Color.parseColor(rankingPageFragment.rankType == 2 ? "#FF7AD3FD" : "#FFD5B3FE"));
        return indicator;
    }
}
