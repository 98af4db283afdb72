package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.setting.BindPhoneViewModel;

import d.l.h_2;

/**
 * Two-way binding listener that copies the edit text into the view model on each change.
 */
public class BindPhoneBinding implements h_2  {
          public final BindPhoneBinding2 model;
          public BindPhoneBinding(BindPhoneBinding2 model) {
                      this.model = model;
          }
          // Writes the edited text back into the view model
          @Override
          public void a() {
              // The text is read before the null checks, so it is read even when no view model is
              // set.
              java.lang.String callbackArg_0 = c.a.a.b.a.s.c(model.phoneEdit);
              BindPhoneViewModel viewModel = model.viewModel;
                      if (viewModel != null) {
                          MutableLiveData<String> passwordLiveData = viewModel.passwordLiveData;
                          if (passwordLiveData != null) {
                              // The phone field's text goes into passwordLiveData; that LiveData
                              // receives whatever is typed here.
                              passwordLiveData.setValue(callbackArg_0);
                          }
                      }
          }
}
