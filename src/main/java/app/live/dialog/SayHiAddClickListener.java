/*
 * Footer click handler in SayHiDialog. It opens SayHiSettingFragment in ContainerActivity with no
 * arguments and leaves the dialog open.
 */
package app.live.dialog;

import android.view.View;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.message.ui.SayHiSettingFragment;

public class SayHiAddClickListener implements View.OnClickListener {
    public final SayHiDialog sayHiDialog;

    public SayHiAddClickListener(SayHiDialog sayHiDialog) {
        this.sayHiDialog = sayHiDialog;
    }

    @Override
    public void onClick(View v) {
        ContainerActivity.start(sayHiDialog.getContext(), SayHiSettingFragment.class, null);
    }
}
