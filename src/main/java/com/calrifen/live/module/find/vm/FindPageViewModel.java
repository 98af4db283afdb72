/*
 * Decides, from the current user, whether find-page grid cards show the VIP type. The result is
 * computed on each call, and lazyInit adds no setup.
 */
package com.calrifen.live.module.find.vm;

import android.app.Application;

import com.calrifen.live.base.BaseLazyInitViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.UserMananger;

public class FindPageViewModel extends BaseLazyInitViewModel {

    public FindPageViewModel(Application application) {
        super(application);
    }

    /**
     * The grid shows the other sex: female users and anchors browse men, whose cards carry the VIP
     * type; everyone else browses anchors, whose cards carry the anchor identification tag.
     */
    public boolean showVipType() {
        User user = UserMananger.getUser();
        // A null user gives false, so a guest gets the anchor tag layout. The test is the exact
        // negation of the check in FindViewModel.
        return user != null && (user.sex == 2 || user.isAnchor());
    }

    @Override
    public void lazyInit() {

    }
}
