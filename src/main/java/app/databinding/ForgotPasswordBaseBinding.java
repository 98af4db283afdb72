/*
 * Abstract binding base for the forgot-password form. The constructor forwards the component, root
 * and local field count to ViewDataBinding and stores the four EditTexts, the countdown view and
 * the submit button. rootLayout, titleView and view3 to view6 are accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.login.vm.ForgotPasswordViewModel;
import com.calrifen.live.ui.view.CountDownTextView;
import com.calrifen.live.ui.view.TitleView;

public abstract class ForgotPasswordBaseBinding extends ViewDataBinding {
  public final EditText phoneEdit;

  public final EditText codeEdit;

  public final EditText passwordEdit;

  public final EditText confirmEdit;

  public final CountDownTextView countDownView;

  public final AppCompatButton submitButton;

  /**
   * Not set by the constructor, so it is null until assigned and any reader must allow for that.
   */
  public ForgotPasswordViewModel viewModel;

  public ForgotPasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEdit, EditText codeEdit, EditText passwordEdit, EditText confirmEdit,
      LinearLayout rootLayout, TitleView titleView, CountDownTextView countDownView,
      AppCompatButton submitButton, View view3, View view4, View view5, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.confirmEdit = confirmEdit;
    this.countDownView = countDownView;
    this.submitButton = submitButton;
  }
}
