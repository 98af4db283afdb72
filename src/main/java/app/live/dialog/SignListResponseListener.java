/*
 * Fills the sign-in dialog's seven day items in order from the server list, hiding each item that
 * has no entry, and then clears the loading flag.
 */
package app.live.dialog;

import android.view.View;

import com.calrifen.live.entity.usercenter.SignInEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class SignListResponseListener extends ResponseListener<List<SignInEntity>> {
    public final SignInDialog owner;

    public SignListResponseListener(SignInDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(BaseRespond<List<SignInEntity>> respond) {
        List<SignInEntity> data = respond.getData();
        // With a null list no item is filled or hidden, so all seven keep their current state.
        if (data != null) {
            // Item n gets entry n-1 when the list has at least n entries, else it is hidden; with
            // 5 entries items 1 to 5 are filled and 6 and 7 hidden. Entries past the seventh are
            // ignored.
            if (data.size() > 0) {
                SignInDialog.getBinding(owner).signInItem1.setData(data.get(0));
            } else {
                SignInDialog.getBinding(owner).signInItem1.setVisibility(View.GONE);
            }
            if (data.size() > 1) {
                SignInDialog.getBinding(owner).signInItem2.setData(data.get(1));
            } else {
                SignInDialog.getBinding(owner).signInItem2.setVisibility(View.GONE);
            }
            if (data.size() > 2) {
                SignInDialog.getBinding(owner).signInItem3.setData(data.get(2));
            } else {
                SignInDialog.getBinding(owner).signInItem3.setVisibility(View.GONE);
            }
            if (data.size() > 3) {
                SignInDialog.getBinding(owner).signInItem4.setData(data.get(3));
            } else {
                SignInDialog.getBinding(owner).signInItem4.setVisibility(View.GONE);
            }
            if (data.size() > 4) {
                SignInDialog.getBinding(owner).signInItem5.setData(data.get(4));
            } else {
                SignInDialog.getBinding(owner).signInItem5.setVisibility(View.GONE);
            }
            if (data.size() > 5) {
                SignInDialog.getBinding(owner).signInItem6.setData(data.get(5));
            } else {
                SignInDialog.getBinding(owner).signInItem6.setVisibility(View.GONE);
            }
            if (data.size() > 6) {
                SignInDialog.getBinding(owner).signInItem7.setData(data.get(6));
            } else {
                SignInDialog.getBinding(owner).signInItem7.setVisibility(View.GONE);
            }
        }
        // Runs for every reply, so loading ends even when data is null.
        owner.loadingLive.setValue(false);
    }
}
