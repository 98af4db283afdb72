/*
 * Implements the inverse-binding callback for a phone-binding screen: when the password field
 * reports a text change, onChange reads the field's current text and stores it in the view model's
 * password LiveData. If either the view model or that LiveData is null, the text is dropped and
 * nothing else happens.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.setting.BindPhoneViewModel;

import androidx.databinding.InverseBindingListener;

public class BindPhoneBinding implements InverseBindingListener  {
          public final BindPhoneBindingImpl model;
          public BindPhoneBinding(BindPhoneBindingImpl model) {
                      this.model = model;
          }
          // Writes the edited text back into the view model
          @Override
          public void onChange() {
              // The text is read first; it is only used if both the view model and its LiveData
              // exist, and setValue here expects to run on the main thread.
              java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(model.passwordEdit);
              BindPhoneViewModel viewModel = model.viewModel;
                      if (viewModel != null) {
                          MutableLiveData<String> passwordLiveData = viewModel.passwordLiveData;
                          if (passwordLiveData != null) {
                              passwordLiveData.setValue(callbackArg_0);
                          }
                      }
          }
}
