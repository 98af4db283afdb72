/*
 * Builds the two-tab navigator on the message screen. Each title is a scaling view with bold text,
 * two text colours and size 18. A click on a title goes to TabClickListener2 with that tab's
 * index.
 */
package app.message.listener;

import android.content.Context;

import com.calrifen.live.R;
import com.calrifen.live.module.message.ui.MessageFragment;
import com.calrifen.live.ui.tablayout.ScaleTransitionPagerTitleView;
import com.calrifen.live.util.ResUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MessageTabAdapter extends CommonNavigatorAdapter {

    public final MessageFragment messageFragment;

    public MessageTabAdapter(MessageFragment fragment) {
        this.messageFragment = fragment;
    }

    @Override
    public int getCount() {
        // Fixed at two tabs. TabClickListener2 treats index 0 as the conversation list and any
        // other index as the intimacy list.
        return 2;
    }
    @Override
    public IPagerTitleView getTitleView(Context context, int pos) {
        ScaleTransitionPagerTitleView coloredTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        coloredTransitionPagerTitleView.setAlwayBoadText(true);
        coloredTransitionPagerTitleView.setNormalColor(ResUtil.getColor(R.color.second_text_color));
        coloredTransitionPagerTitleView.setSelectedColor(ResUtil.getColor(R.color.first_text_color));

        coloredTransitionPagerTitleView.setText(pos==0?"":"");
        coloredTransitionPagerTitleView.setTextSize(18);
        coloredTransitionPagerTitleView.setOnClickListener(new TabClickListener2(this, pos));
        return coloredTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator view is supplied, so the tabs are shown only through their titles.
        return null;
    }
}
