/*
 * Abstract binding base for a ConstraintLayout-rooted screen. The constructor forwards the
 * component, root and local field count to ViewDataBinding and keeps only rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Barrier, bg1, bg2, btn and rv are accepted but not stored, so only rootLayout can be reached
   * through this base.
   */
  public ConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View bg1, View bg2, ImageView btn, ConstraintLayout rootLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
