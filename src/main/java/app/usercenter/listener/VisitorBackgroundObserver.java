/*
 * Shows or hides tvTvTip4 depending on whether the observed user is null. When the view is shown,
 * a blurred circular avatar is loaded into it. The picture URL comes from the view model's
 * friendUser value, not from the observed object.
 */
package app.usercenter.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.VisitorFragment;
import com.calrifen.live.util.ImageUtil;

public class VisitorBackgroundObserver implements Observer {

    public final VisitorFragment fragment;

    public VisitorBackgroundObserver(VisitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        User user = (User) obj;
        if (user == null) {
            VisitorFragment.getBinding(fragment).tvTvTip4.setVisibility(View.GONE);
        } else {
            VisitorFragment.getBinding(fragment).tvTvTip4.setVisibility(View.VISIBLE);
            ImageUtil.loadBlurCircularAvatar(VisitorFragment.getBinding(fragment).tvTvTip4, VisitorFragment.getViewModel(fragment).friendUser.getValue().headPic);
        }
    }
}
