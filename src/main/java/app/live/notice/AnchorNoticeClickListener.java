/*
 * Shows a dialog when an online-notice item is tapped. The dialog is created on the first tap and
 * stored on the notice view, so later taps reuse the same instance.
 */
package app.live.notice;

import android.view.View;

import app.live.dialog.AboutMeDialog;
import com.calrifen.live.ui.view.AnchorOnlineNoticeView;

public class AnchorNoticeClickListener implements View.OnClickListener {

  public final AnchorNoticeViewFactory factory;

  public AnchorNoticeClickListener(AnchorNoticeViewFactory factory) {
    this.factory = factory;
  }

  @Override public void onClick(View v) {
    if (AnchorOnlineNoticeView.getPresenter(factory.view) == null) {
      AnchorOnlineNoticeView.setPresenter(factory.view, new AboutMeDialog(
          factory.view.getContext()));
    }
    AnchorOnlineNoticeView.getPresenter(factory.view).show();
  }
}
