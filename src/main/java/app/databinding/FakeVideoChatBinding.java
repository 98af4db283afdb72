/*
 * Abstract base for a video-call style layout binding. Its constructor receives fourteen layout
 * views but keeps references only to the accept button, background, hand-up image, avatar and user
 * name. The other arguments are not stored in any field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FakeVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acceptButton;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView handUp;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  public FakeVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView acceptButton, @NonNull LinearLayout acceptGroup,
      @NonNull TextView acceptText, @NonNull ImageView bg, @NonNull TextView costHint,
      @NonNull TextView costHint2, @NonNull TextView freeHint1, @NonNull TextView freeHint2,
      @NonNull ImageView handUp, @NonNull TextView handUpTv, @NonNull TextView statusTv,
      @NonNull ImageView userAvatar, @NonNull View userAvatarBg, @NonNull TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    // The view passed as bg is exposed under the name background.
    this.background = bg;
    this.handUp = handUp;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }
}
