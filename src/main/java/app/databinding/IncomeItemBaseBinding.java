/*
 * Abstract binding base for one income row: it stores titleView from the constructor and exposes a
 * mutable item field that is null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.usercenter.InComeStatisticsEntity;

public abstract class IncomeItemBaseBinding extends ViewDataBinding {
  public InComeStatisticsEntity.InComeListEntity item;

  public final TextView titleView;

  public IncomeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
