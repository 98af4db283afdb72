/*
 * Base binding for the video meet detail screen. A subclass passes in its mapped views, and nine
 * are kept as public final fields, several under other names: roomCover as coverView, mediaTag as
 * subtitleView, share as iconView, follow as actionButton, userCount as countView, countryFlag as
 * badgeView and roomTitleTv as timeView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.find.vm.VideoMeetDetailViewModel;
import com.calrifen.live.ui.view.AlikeScaleImageView;

public abstract class VideoMeetDetailBinding extends ViewDataBinding {
  public final TextView titleView;
  public final ImageView coverView;
  public final AlikeScaleImageView scaleImage;
  public final TextView subtitleView;
  public final ImageView iconView;
  public final AppCompatButton actionButton;
  public final TextView countView;
  public final ImageView badgeView;
  public final TextView timeView;
  /**
   * Public and not final, so the owner assigns the view model directly.
   */
  public VideoMeetDetailViewModel viewModel;
  public VideoMeetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView roomCover, View maskView, AlikeScaleImageView scaleImage, TextView mediaTag,
          ImageView share, AppCompatButton follow, TextView userCount, ImageView countryFlag, TextView roomTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = title;
    this.coverView = roomCover;
    this.scaleImage = scaleImage;
    this.subtitleView = mediaTag;
    this.iconView = share;
    this.actionButton = follow;
    this.countView = userCount;
    this.badgeView = countryFlag;
    this.timeView = roomTitleTv;
  }
}
