/*
 * Copies the text of the owner binding's input field, fetched through
 * GreetMessageBinding.getInputField, into greetModel's inputText live data on each text change; a
 * null greetModel or inputText makes the change a no-op.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class UserInfoTextListener implements InverseBindingListener
{
    public final GreetMessageBinding owner;

    public UserInfoTextListener(GreetMessageBinding owner)
    {
        this.owner = owner;
    }

    @Override
    public void onChange()
    {
        String phone0 = TextViewBindingAdapter.getTextString(GreetMessageBinding.getInputField(this.owner));

        boolean isCase1 = this.owner.greetModel != null;
        boolean isCase2 = isCase1 && this.owner.greetModel.inputText != null;

        if (isCase2)
        {
            this.owner.greetModel.inputText.setValue(phone0);
        }
    }
}
