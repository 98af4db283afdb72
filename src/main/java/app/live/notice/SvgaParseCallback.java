/*
 * Completes an SVGA parse for an SvgaImageView. Unless the view is destroyed, the parsed video is
 * wrapped in an SVGADrawable, stored on the view, set as its image and started. Parse errors are
 * ignored.
 */
package app.live.notice;

import com.calrifen.live.ui.view.SvgaImageView;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;

public class SvgaParseCallback implements SVGAParser.ParseCompletion {

  public final SvgaImageView svgaView;

  public SvgaParseCallback(SvgaImageView svgaView) {
    this.svgaView = svgaView;
  }

  @Override
  public void onComplete(SVGAVideoEntity videoEntity) {
    if (svgaView.isDestroyed()) {
      return;
    }
    SvgaImageView.setSvgaEntity(svgaView, new SVGADrawable(videoEntity));
    svgaView.setImageDrawable(SvgaImageView.svgaEntityOf(svgaView));
    svgaView.startAnimation();
  }

  @Override
  public void onError() {
  }
}
