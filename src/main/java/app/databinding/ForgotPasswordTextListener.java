package app.databinding;

import c.a.a.b.a.s;
import d.l.h_2;

/**
 * Pushes edits in phoneEdit back into the view model's confirmPassword live data (two-way
 * binding).
 */
public class ForgotPasswordTextListener implements h_2
{
    public final ForgotPasswordBinding viewModel;

    public ForgotPasswordTextListener(ForgotPasswordBinding viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void a()
    {
        String phone0 = s.c(this.viewModel.phoneEdit);

        // Both the view model and its confirmPassword field may be null while binding; then the
        // text is dropped.
        boolean isCase1 = this.viewModel.viewModel != null;
        boolean isCase2 = isCase1 && this.viewModel.viewModel.confirmPassword != null;

        if (isCase2) 
        {
            this.viewModel.viewModel.confirmPassword.setValue(phone0);
        }
    }
}
