package app.databinding;

import c.a.a.b.a.s;
import d.l.h_2;

/**
 * Pushes edits in the owner's input field back into dialog.inputText (two-way binding).
 */
public class UserInfoTextListener implements h_2
{
    public final GreetMessageBinding owner;

    public UserInfoTextListener(GreetMessageBinding owner)
    {
        this.owner = owner;
    }

    @Override
    public void a()
    {
        String phone0 = s.c(GreetMessageBinding.getInputField(this.owner));

        // Either dialog or inputText may be null; in that case the edit is not stored.
        boolean isCase1 = this.owner.dialog != null;
        boolean isCase2 = isCase1 && this.owner.dialog.inputText != null;

        if (isCase2)
        {
            this.owner.dialog.inputText.setValue(phone0);
        }
    }
}
