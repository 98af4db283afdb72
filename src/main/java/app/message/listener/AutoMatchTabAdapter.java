/*
 * Supplies the two tab titles and the underline indicator for the auto-match page's tab strip.
 * Each title view gets its own AutoMatchTabClickListener that holds the title's position. That
 * listener reaches back through this adapter's fragment field to switch the match mode and move
 * the indicator.
 */
package app.message.listener;

import android.content.Context;
import android.graphics.Color;

import com.calrifen.live.R;
import com.calrifen.live.module.message.ui.AutoMatchFragment;
import com.calrifen.live.ui.tablayout.ScaleTransitionPagerTitleView;
import com.calrifen.live.util.ResUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 自动匹配页视频聊/音频聊标签的适配器。
 */
public class AutoMatchTabAdapter extends CommonNavigatorAdapter {

    /**
     * AutoMatchTabClickListener reads this field to reach the fragment's view model and indicator
     * helper.
     */
    public final AutoMatchFragment fragment;

    public AutoMatchTabAdapter(AutoMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Fixed at two tabs. getTitleView maps position 0 to video chat and every other position
        // to audio chat, so a larger count would repeat the audio label.
        return 2;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#e29baf"));
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ED5082"));
        colorTransitionPagerTitleView.setText(position == 0 ? "视频聊" : "音频聊");
        colorTransitionPagerTitleView.setTextSize(18);
        // The listener keeps the position, so clicking tab 0 later sets match state 1 and clicking
        // tab 1 sets match state 2.
        colorTransitionPagerTitleView
                .setOnClickListener(new AutoMatchTabClickListener(this, position));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the indicator use the fixed line width set below. Height, width and
        // corner radius are converted from dp to pixels for the given context.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(ResUtil.getColor(R.color.common_auto_matching_color));
        indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0));
        indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 20.0));
        indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
        return indicator;
    }

}
