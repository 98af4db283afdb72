/*
 * Redraws the two sex options from the observed Integer. Value 1 highlights the first, male option
 * and 2 the second, female one. Any other value, such as 0, shows both unselected. Each option's
 * icon and background are set separately.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.module.login.ui.LoginSelectSexFragment;

public class SexSelectObserver implements Observer {

    public final LoginSelectSexFragment fragment;

    public SexSelectObserver(LoginSelectSexFragment value) {
        this.fragment = value;
    }

    @Override
    public void onChanged(Object o) {
        // The value is unboxed in the comparisons below, so it must not be null.
        Integer sex = (Integer) o;
        LoginSelectSexFragment.getBinding(this.fragment).firstOptionImage.setImageResource(sex == 1 ? R.mipmap.ic_login_sex_male_select : R.mipmap.ic_login_sex_male_unselect);
        LoginSelectSexFragment.getBinding(this.fragment).secondOptionImage.setImageResource(sex == 2 ? R.mipmap.ic_login_sex_female_select : R.mipmap.ic_login_sex_female_unselect);
        LoginSelectSexFragment.getBinding(this.fragment).firstOptionLayout.setBackgroundResource(sex == 1 ? R.drawable.dr_bg_login_male_select : R.drawable.dr_bg_login_male_unselect);
        LoginSelectSexFragment.getBinding(this.fragment).secondOptionLayout.setBackgroundResource(sex == 2 ? R.drawable.dr_bg_login_female_select : R.drawable.dr_bg_login_female_unselect);
    }
}
