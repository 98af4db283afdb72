/*
 * Builds each child of the online notice switcher: the inflated notice layout, sized to wrap its
 * content and starting hidden, with a click listener that opens the online user dialog.
 */
package app.live.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import com.calrifen.live.R;
import com.calrifen.live.ui.view.UserOnlineNoticeView;

public class UserOnlineNoticeViewFactory implements ViewSwitcher.ViewFactory {

    public final UserOnlineNoticeView view;

    public UserOnlineNoticeViewFactory(UserOnlineNoticeView view) {
        this.view = view;
    }

    @Override
    public View makeView() {
        Context context = view.getContext();
        // Inflating with a null parent drops the layout root's params, which is why explicit
        // wrap-content FrameLayout params are set next.
        View childView = LayoutInflater.from(context).inflate(R.layout.view_user_online_notice, null, false);
        childView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        childView.setOnClickListener(new UserOnlineNoticeClickListener(this));
        childView.setVisibility(View.GONE);
        return childView;
    }
}
