/*
 * Ties a RedPagerDialog listener to the given RedPagerView; no listener method is overridden here.
 */
package app.live.notice;

import com.calrifen.live.ui.view.RedPagerView;

import app.live.dialog.RedPagerDialog;

public class RedPagerCallback implements RedPagerDialog.RedPagerListener {

  public final RedPagerView redPagerView;

  public RedPagerCallback(RedPagerView redPagerView) {
    this.redPagerView = redPagerView;
  }
}
