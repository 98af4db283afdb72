/*
 * Reacts to a LiveData event that carries no value. It first stores the current time in shared
 * preferences under the key SHOW_CHANGE_HEAD_DIALOG_TIME, then shows the head-change guide dialog
 * over the fragment's activity.
 */
package app.community.publish.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.community.ui.CommunityFragment;
import com.calrifen.live.util.SharedPreferencesUtil;

import app.live.dialog.GuideChangeHeadDialog;

public class ChangeHeadDialogObserver implements Observer<Void> {

    public final CommunityFragment fragment;

    public ChangeHeadDialogObserver(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Void unused) {
        SharedPreferencesUtil.putLong("SHOW_CHANGE_HEAD_DIALOG_TIME", System.currentTimeMillis());
        new GuideChangeHeadDialog(fragment.getActivity()).show();
    }
}
