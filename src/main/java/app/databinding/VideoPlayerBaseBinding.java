/*
 * Abstract binding base that keeps only the StandardGSYVideoPlayer view. The constructor forwards
 * the component, root and field count to ViewDataBinding and ignores view0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
  public final StandardGSYVideoPlayer videoPlayer;

  public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view0, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }
}
