package app.login.listeners;

import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.module.login.ui.LoginSelectSexFragment;

import app.databinding.LoginSelectSexBinding;

/**
 * Updates the sex-choice images and backgrounds for the observed value.
 */
public class SexSelectObserver implements Observer {

    public final LoginSelectSexFragment fragment;

    public SexSelectObserver(LoginSelectSexFragment value) {
        this.fragment = value;
    }

    @Override
    public void onChanged(Object o) {
        // 1 selects male, 2 female; any other value shows both unselected, and null would throw on
        // unboxing.
        Integer sex = (Integer) o;
        ((LoginSelectSexBinding) LoginSelectSexFragment.getBindingA(this.fragment)).firstOptionImage.setImageResource(sex == 1 ? R.mipmap.ic_login_sex_male_select : R.mipmap.ic_login_sex_male_unselect);
        ((LoginSelectSexBinding) LoginSelectSexFragment.getBindingB(this.fragment)).secondOptionImage.setImageResource(sex == 2 ? R.mipmap.ic_login_sex_female_select : R.mipmap.ic_login_sex_female_unselect);
        ((LoginSelectSexBinding) LoginSelectSexFragment.getBindingC(this.fragment)).firstOptionLayout.setBackgroundResource(sex == 1 ? R.drawable.dr_bg_login_male_select : R.drawable.dr_bg_login_male_unselect);
        ((LoginSelectSexBinding) LoginSelectSexFragment.getBindingD(this.fragment)).secondOptionLayout.setBackgroundResource(sex == 2 ? R.drawable.dr_bg_login_female_select : R.drawable.dr_bg_login_female_unselect);
    }
}
