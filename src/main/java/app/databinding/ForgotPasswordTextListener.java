/*
 * Copies the current text of the binding's phoneEdit view into the view model's confirmPassword
 * live data whenever data binding reports a text change, and does nothing when the view model or
 * that live data is null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class ForgotPasswordTextListener implements InverseBindingListener
{
    public final ForgotPasswordBinding viewModel;

    public ForgotPasswordTextListener(ForgotPasswordBinding viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange()
    {
        String phone0 = TextViewBindingAdapter.getTextString(this.viewModel.phoneEdit);

        boolean isCase1 = this.viewModel.viewModel != null;
        boolean isCase2 = isCase1 && this.viewModel.viewModel.confirmPassword != null;

        if (isCase2) 
        {
            this.viewModel.viewModel.confirmPassword.setValue(phone0);
        }
    }
}
