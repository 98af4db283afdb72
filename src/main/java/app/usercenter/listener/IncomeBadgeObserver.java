/*
 * Shows an integer count from LiveData as a badge in the titleText view of the user-center
 * binding.
 */
package app.usercenter.listener;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrifen.live.module.usercenter.ui.UserCenterFragment;

//数字角标，为空或0时隐藏
public class IncomeBadgeObserver implements Observer<Integer> {
    public final UserCenterFragment fragment;

    public IncomeBadgeObserver(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Integer t) {
        // Null and zero are handled the same way: the badge is hidden and gives up its layout
        // space.
        if (t == null || t.intValue() == 0) {
            UserCenterFragment.getBinding(fragment).titleText.setVisibility(View.GONE);
        } else {
            UserCenterFragment.getBinding(fragment).titleText.setVisibility(View.VISIBLE);
            // Non-zero values get a plus prefix, so 5 is shown as +5.
            UserCenterFragment.getBinding(fragment).titleText.setText("+" + t);
        }
    }
}
