/*
 * Sizes one image cell of a TopicPicNineGridLayout from the loaded bitmap's shape, scaled from
 * maxSize, then shows the bitmap in that cell.
 */
package app.live.notice;

import android.graphics.Bitmap;

import com.calrifen.live.ui.view.RatioImageView;
import com.calrifen.live.ui.view.TopicPicNineGridLayout;
import com.calrifen.live.util.LogUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class TopicPicTarget extends SimpleTarget<Bitmap> {

  public final int maxSize;
  public final RatioImageView imageView;
  public final TopicPicNineGridLayout layout;

  public TopicPicTarget(TopicPicNineGridLayout layout, int maxSize, RatioImageView imageView) {
    this.layout = layout;
    this.maxSize = maxSize;
    this.imageView = imageView;
  }

  @Override
  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    int width = resource.getWidth();
    int height = resource.getHeight();
    LogUtil.d("zzzzz", maxSize);

    int targetWidth, targetHeight;
    // Images taller than three times their width get half of maxSize as width at a 3:5 ratio.
    // Landscape images get two thirds at 3:2, and others keep their own ratio at half width. With
    // maxSize 600: 100x400 gives 300x500, 400x300 gives 400x266, and 300x450 gives 300x450.
    if (height > width * 3) {
      targetWidth = maxSize / 2;
      targetHeight = targetWidth * 5 / 3;
    } else if (height < width) {
      targetWidth = maxSize * 2 / 3;
      targetHeight = targetWidth * 2 / 3;
    } else {
      targetWidth = maxSize / 2;
      targetHeight = height * targetWidth / width;
    }
    layout.setViewSize(imageView, targetWidth, targetHeight);
    imageView.setImageBitmap(resource);
  }
}
