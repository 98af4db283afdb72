/*
 * Inverse-binding listener that copies the current text of the binding's passwordEdit into the
 * view model's code LiveData on each change. RegisterBinding attaches it to passwordEdit as that
 * field's text watcher callback.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.login.vm.RegisterViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 将确认输入框的文本写回 ViewModel 的 code
 */
public class RegisterCodeCallback implements InverseBindingListener {
    public final RegisterBinding binding;

    public RegisterCodeCallback(RegisterBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The view model is looked up through the binding on every change, so a model set later is
        // used; with no model or a null code, the text is dropped.
        String value = TextViewBindingAdapter.getTextString(binding.passwordEdit);
        RegisterViewModel viewModel = binding.registerViewModel;
        if (viewModel != null) {
            MutableLiveData<String> code = viewModel.code;
            if (code != null) {
                code.setValue(value);
            }
        }
    }
}
