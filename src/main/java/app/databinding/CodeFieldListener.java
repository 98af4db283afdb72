/*
 * Copies text typed into the code field of a BindPhoneBindingImpl back into that binding's view
 * model. This two-way binding keeps the view model's verification code in step with what the user
 * enters.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.setting.BindPhoneViewModel;

public class CodeFieldListener implements androidx.databinding.InverseBindingListener{
    public final BindPhoneBindingImpl owner;
    public CodeFieldListener(BindPhoneBindingImpl owner){
        this.owner = owner;
    }
    @Override
    public void onChange() {

        // copies the edited verification code into the view model
        java.lang.String androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.codeEdit);
        BindPhoneViewModel viewModel = owner.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        // Edits made before a view model is attached, or while its verifyCodeLiveData is null, are
        // dropped and not kept anywhere.
        if (viewModelJavaLangObjectNull) {
            MutableLiveData<String> verifyCodeLiveData = viewModel.verifyCodeLiveData;
            if (verifyCodeLiveData != null) {
                verifyCodeLiveData.setValue(androidTextAttrChanged);
            }
        }
    }
}
