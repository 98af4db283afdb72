/*
 * Shows the bound phone on the account safety screen. The number appears in the secondary text
 * color, or a not-bound placeholder appears in the hint color when the user has no phone.
 */
package app.usercenter.setting.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.setting.AccountSafeSettingFragment;

public class AccountSafePhoneObserver implements Observer {
    public final AccountSafeSettingFragment fragment;

    public AccountSafePhoneObserver(AccountSafeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        User user = (User) o;
        // Text and color both depend on isPhoneNumEmpty, so they always switch together.
        AccountSafeSettingFragment.getBinding(fragment).itemView.setValue(
                user.isPhoneNumEmpty() ? "未绑定" : user.phone
        );
        AccountSafeSettingFragment.getBinding(fragment).itemView.setValueColor(
                user.isPhoneNumEmpty() ? R.color.user_avatar_hint : R.color.second_text_color
        );
    }
}
