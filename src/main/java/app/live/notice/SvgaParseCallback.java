package app.live.notice;

import com.calrifen.live.ui.view.SvgaImageView;

import e.r.a.A;
import e.r.a.e_2;
import e.r.a.j_2;

/**
 * Shows a parsed SVGA animation in its view once parsing finishes.
 */
public class SvgaParseCallback implements j_2.c_2 {

  public final SvgaImageView svgaView;

  public SvgaParseCallback(SvgaImageView svgaView) {
    this.svgaView = svgaView;
  }

  @Override
  public void a(A videoEntity) {
    // Parsing completes asynchronously, so a view destroyed in the meantime is left alone.
    if (svgaView.isDestroyed()) {
      return;
    }
    SvgaImageView.setSvgaEntity(svgaView, new e_2(videoEntity));
    svgaView.setImageDrawable(SvgaImageView.getSvgaEntity(svgaView));
    svgaView.startAnimation();
  }

  /**
   * Parse failures are ignored, and the view keeps what it already showed.
   */
  @Override
  public void onError() {
  }
}
