/*
 * Bridges a ViewPager's page-change callbacks to optional binding commands. onScrollChangeCommand
 * attaches one listener that sends scroll progress, the selected page and scroll-state changes
 * each to its own command, skipping any command that is null. The listener remembers the latest
 * scroll state so that every scroll event can be packed together with it into a
 * ViewPagerDataWrapper.
 */
package com.calrifen.live.util.binding.viewadapter.view.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.util.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * Holds the values of one onPageScrolled callback plus the scroll state last reported before
     * it; position receives the int page index, widened to float.
     */
    public static class ViewPagerDataWrapper {
        public float positionOffset;
        public float position;
        public int positionOffsetPixels;
        public int state;

        public ViewPagerDataWrapper(float position, float positionOffset, int positionOffsetPixels, int state) {
            this.positionOffset = positionOffset;
            this.position = position;
            this.positionOffsetPixels = positionOffsetPixels;
            this.state = state;
        }
    }

    /**
     * viewPager滑动状态监听事件
     */
    public static void onScrollChangeCommand(ViewPager viewPager,
                                             final BindingCommand<ViewPagerDataWrapper> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Latest value passed to onPageScrollStateChanged; it is 0 until that callback first
            // runs, so scroll events before then carry state 0.
            public int state;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (onPageScrolledCommand != null)
                    onPageScrolledCommand.execute(new ViewPagerDataWrapper(i, v, i1, state));
            }

            @Override
            public void onPageSelected(int i) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The parameter shadows the field, so this. is required here; without it the value
                // would go only to the parameter and later scroll events would never see it.
                this.state = state;
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }

}
