/*
 * Abstract base for a check-item row binding. It keeps the check image and label views and holds
 * the text that a subclass binds into the label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView label;

  public String mText;

  public ItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView check, @NonNull TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = check;
    this.label = label;
  }
}
