/*
 * Abstract base for a sex-selection login layout binding. It keeps the confirm button and the two
 * option layouts and images, and holds the view model that the implementing class calls when these
 * views are clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.login.vm.LoginSelectSexViewModel;

public abstract class LoginSelectSexBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout secondOptionLayout;

  @NonNull
  public final ImageView secondOptionImage;

  @NonNull
  public final ImageView firstOptionImage;

  @NonNull
  public final LinearLayout firstOptionLayout;

  /**
   * Null until a view model is set; the click handlers check for null before calling it.
   */
  public LoginSelectSexViewModel mViewModel;

  public LoginSelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatButton confirmButton, @NonNull LinearLayout secondOptionLayout,
      @NonNull ImageView secondOptionImage, @NonNull ImageView firstOptionImage,
      @NonNull LinearLayout firstOptionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.secondOptionLayout = secondOptionLayout;
    this.secondOptionImage = secondOptionImage;
    this.firstOptionImage = firstOptionImage;
    this.firstOptionLayout = firstOptionLayout;
  }
}
