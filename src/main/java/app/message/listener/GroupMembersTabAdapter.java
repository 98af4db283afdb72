/*
 * Builds the two-tab header for the group members screen. Tab 0 is labelled "女" (female) and tab 1
 * "男" (male). A rounded line indicator in the primary colour sits behind the titles. Each title
 * gets a TabClickListener that moves the fragment's view pager to that tab's page.
 */
package app.message.listener;

import android.content.Context;

import com.calrifen.live.R;
import com.calrifen.live.module.message.ui.GroupMembersFragment;
import com.calrifen.live.util.ResUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class GroupMembersTabAdapter extends CommonNavigatorAdapter {
    
	public final GroupMembersFragment fragment;

	public GroupMembersTabAdapter(GroupMembersFragment groupMembersFragment) {
		this.fragment = groupMembersFragment;
	}

    /**
     * Fixed at two tabs, which matches the two labels chosen in getTitleView.
     */
    public int getCount() {
        return 2;
    }

    @Override
	public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        float dimension = context.getResources().getDimension(R.dimen.dp30);
        float dip2px = UIUtil.dip2px(context, 1.0d);
        // The pill height is the dp30 dimension minus 1 dp on each side. For example, if dp30
        // resolves to 60 px and 1 dp to 2 px, the height is 56 px, the radius 28 px and the offset
        // 2 px.
        float f = dimension - (2.0f * dip2px);
        linePagerIndicator.setLineHeight(f);
        // A radius of half the height makes both ends of the indicator fully round.
        linePagerIndicator.setRoundRadius(f / 2.0f);
        // The offset equals the 1 dp trimmed from each side.
        linePagerIndicator.setYOffset(dip2px);
        linePagerIndicator.setColors(ResUtil.getColor(R.color.colorPrimary));
        return linePagerIndicator;
    }

    @Override
	public IPagerTitleView getTitleView(Context context, int i) {
        // Any index other than 0 is labelled "男".
        String str = i == 0 ? "女" : "男";
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(str);
        clipPagerTitleView.setTextColor(ResUtil.getColor(R.color.colorPrimary));
        clipPagerTitleView.setPadding(ResUtil.getDimensionPixelSize(R.dimen.dp20), 0, ResUtil.getDimensionPixelSize(R.dimen.dp20), 0);
        // The size is passed in pixels taken from the sp14 dimension.
        clipPagerTitleView.setTextSize(ResUtil.getDimensionPixelSize(R.dimen.sp14));
        // -1 is 0xFFFFFFFF, opaque white, used for the text where the indicator covers it.
        clipPagerTitleView.setClipColor(-1);
        clipPagerTitleView.setOnClickListener(new TabClickListener(this, i));
        return clipPagerTitleView;
    }
}
