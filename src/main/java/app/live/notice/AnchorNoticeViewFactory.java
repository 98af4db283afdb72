/*
 * Builds the item views for the online-notice switcher. Each inflated item gets a head-tap
 * listener that opens a chat and a body-tap listener that shows a dialog. Both listeners reach the
 * switcher through this factory's view field.
 */
package app.live.notice;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import com.calrifen.live.R;
import com.calrifen.live.ui.view.AnchorOnlineNoticeView;

public class AnchorNoticeViewFactory implements ViewSwitcher.ViewFactory {

  public final AnchorOnlineNoticeView view;

  public AnchorNoticeViewFactory(AnchorOnlineNoticeView view) {
    this.view = view;
  }

  @Override public View makeView() {
    View item = LayoutInflater.from(view.getContext()).inflate(R.layout.view_user_online_notice,
        null, false);
    item.findViewById(R.id.head_view).setOnClickListener(new AnchorNoticeHeadClickListener(this));
    // -2 is WRAP_CONTENT for both width and height.
    item.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
    item.setOnClickListener(new AnchorNoticeClickListener(this));
    item.setVisibility(View.GONE);
    return item;
  }
}
