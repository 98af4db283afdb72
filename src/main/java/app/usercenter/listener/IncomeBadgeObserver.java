package app.usercenter.listener;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrifen.live.module.usercenter.ui.UserCenterFragment;

import app.databinding.UserCenterInfoBindingBase;

//数字角标，为空或0时隐藏
public class IncomeBadgeObserver implements Observer<Integer> {
    public final UserCenterFragment fragment;

    public IncomeBadgeObserver(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Integer t) {
        // A null or zero value hides the badge; other values show with a plus sign, e.g. 5 becomes
        // "+5".
        if (t == null || t.intValue() == 0) {
            ((UserCenterInfoBindingBase) UserCenterFragment.getBinding14(fragment)).titleText.setVisibility(View.GONE);
        } else {
            ((UserCenterInfoBindingBase) UserCenterFragment.getBinding3(fragment)).titleText.setVisibility(View.VISIBLE);
            ((UserCenterInfoBindingBase) UserCenterFragment.getBinding4(fragment)).titleText.setText("+" + t);
        }
    }
}
