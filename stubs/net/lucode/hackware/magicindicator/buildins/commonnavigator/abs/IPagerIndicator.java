/* Stand-in for MagicIndicator (hackware1993; not served on Maven Central): the moving mark under the tabs. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of every title, in the navigator's content coordinates. */
    void onPositionDataProvide(List<PositionData> dataList);
}
