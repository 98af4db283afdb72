/*
 * Abstract base for a title bar layout binding. Of its four view parameters it keeps only the
 * title text and the right-hand button, so the back icon and title view are not reachable through
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.ui.view.TitleView;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton rightText;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView titleText, @NonNull AppCompatButton rightText, @NonNull ImageView icBack,
      @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rightText = rightText;
  }
}
