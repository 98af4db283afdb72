/*
 * Copies text typed into the phone field of a BindPhoneBindingImpl into that binding's view model,
 * so the view model's phone number follows every edit.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.setting.BindPhoneViewModel;

public class PhoneFieldListener implements androidx.databinding.InverseBindingListener{
    public final BindPhoneBindingImpl owner;
    public PhoneFieldListener(BindPhoneBindingImpl owner){
        this.owner = owner;
    }
    @Override
    public void onChange() {

        // copies the edited phone text into the view model
        java.lang.String androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.phoneEdit);
        BindPhoneViewModel viewModel = owner.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        // If no view model is attached or its phoneLiveData is null, the typed text is not stored.
        if (viewModelJavaLangObjectNull) {
            MutableLiveData<String> phoneLiveData = viewModel.phoneLiveData;
            if (phoneLiveData != null) {
                phoneLiveData.setValue(androidTextAttrChanged);
            }
        }
    }
}
