/*
 * Abstract binding base with no stored views, exposing only a mutable greetModel that stays null
 * until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.live.dialog.SayHiEditDialog;

public abstract class ViewModelBaseBinding extends ViewDataBinding {
  public SayHiEditDialog greetModel;

  public ViewModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
