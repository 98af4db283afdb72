/*
 * Builds each child view the foreground notice switcher flips between: an inflated notice layout
 * with 13sp white text that fills the parent, starts hidden and opens the current notice's detail
 * when clicked.
 */
package app.live.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.calrifen.live.R;
import com.calrifen.live.ui.view.ForegroundNoticeView;
import com.calrifen.live.util.ResUtil;

public class ForegroundNoticeViewFactory implements ViewSwitcher.ViewFactory {

    public final ForegroundNoticeView view;

    public ForegroundNoticeViewFactory(ForegroundNoticeView view) {
        this.view = view;
    }

    @Override
    public View makeView() {
        Context context = view.getContext();
        View childView = LayoutInflater.from(context).inflate(R.layout.view_foreground_notice, null, false);
        TextView tv = childView.findViewById(R.id.tv);
        // setTextSize with a bare float value is measured in scale-independent pixels.
        tv.setTextSize(13.f);
        tv.setTextColor(ResUtil.getColor(R.color.white));
        // -1 is MATCH_PARENT, for both width and height.
        childView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // Children start GONE and stay hidden until they are made visible.
        childView.setVisibility(View.GONE);
        childView.setOnClickListener(new ForegroundNoticeClickListener(this));
        return childView;
    }
}
