/*
 * Builds each child TextView for the NoticeView switcher. Each child fills its parent, is centred
 * vertically and shows 13sp text in the first-text colour.
 */
package app.live.notice;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.calrifen.live.R;
import com.calrifen.live.ui.view.NoticeView;
import com.calrifen.live.util.ResUtil;

public class NoticeViewFactory implements ViewSwitcher.ViewFactory {
    public final NoticeView noticeView;

    public NoticeViewFactory(NoticeView noticeView) {
        this.noticeView = noticeView;

    }

    @Override
    public View makeView() {
        TextView child = new TextView(noticeView.getContext());
        child.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        child.setGravity(Gravity.CENTER_VERTICAL);
        child.setTextColor(ResUtil.getColor(R.color.first_text_color));
        child.setTextSize(13f);
        // Each child starts with the same literal that NoticeHandler shows when noticeQueue is
        // empty, so a new child matches the idle state.
        child.setText("Hi~留意接下来的动态信息，第一时间掌握交友秘诀");
        return child;
    }
}
