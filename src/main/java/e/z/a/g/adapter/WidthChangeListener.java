/*
 * Takes the measured width of the topic list as the adapter's maxImageSize and redraws every row,
 * but only once: the first accepted width sets enabled, and later widths are ignored.
 */
package e.z.a.g.adapter;

import com.calrifen.live.ui.view.WidthView;
import com.calrifen.live.util.LogUtil;

/**
 * 话题列表宽度变化监听
 *
 */

public class WidthChangeListener implements WidthView.WidthEventListener {

    public final TopicDetailAdapter adapter;

    public WidthChangeListener(TopicDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onWidthChanged(int width) {
        // Widths of 0 or 640, or equal to the current size, are skipped.
        if (width != 0 && adapter.maxImageSize != width && width != 640) {
            if (adapter.enabled) {
                return;
            }
            adapter.enabled = true;
            adapter.maxImageSize = width;
            adapter.notifyDataSetChanged();
            LogUtil.d("TopicListAdapter==onGetWidth", width);
        }
    }
}
