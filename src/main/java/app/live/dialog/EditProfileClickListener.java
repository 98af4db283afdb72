/*
 * Click listener for the guide dialog: it dismisses the dialog, then opens the profile edit screen
 * inside the container activity with the dialog's context and no arguments.
 */
package app.live.dialog;

import android.view.View;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;

public class EditProfileClickListener implements View.OnClickListener {
    public final GuideChangeHeadDialog dialog;

    public EditProfileClickListener(GuideChangeHeadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ContainerActivity.startFragment(dialog.getContext(), EditUserInfoFragment.class, null);

    }
}
