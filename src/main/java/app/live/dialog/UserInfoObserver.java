/*
 * Observes user changes for the gift dialog. It shows the energy and T-coin balances, then redraws
 * the gift pages. The redraw is skipped while the pager adapter has not been created.
 */
package app.live.dialog;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;

public class UserInfoObserver implements Observer<User> {
    public final GiftDialog giftDialog;

    public UserInfoObserver(GiftDialog giftDialog) {
        this.giftDialog = giftDialog;
    }

    @Override
    public void onChanged(User user) {
        // Concatenating with "" turns the numeric energy value into display text.
        GiftDialog.getEnergyView(this.giftDialog).setText("" + user.userEnergy);
        GiftDialog.getCoinView(this.giftDialog).setText("T币：" + user.userTanbi);
        if (GiftDialog.getGiftPagerAdapter(this.giftDialog) != null) {
            GiftDialog.getGiftPagerAdapter(this.giftDialog).notifyDataSetChanged();
        }
    }
}
