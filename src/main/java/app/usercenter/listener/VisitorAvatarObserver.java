/*
 * Shows or hides tvTvTip3 depending on whether the observed user is null. When the view is shown,
 * a blurred circular avatar is loaded into it. The picture URL comes from the view model's
 * recentVisitor value, not from the observed object.
 */
package app.usercenter.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.VisitorFragment;
import com.calrifen.live.util.ImageUtil;

public class VisitorAvatarObserver implements Observer {

    public final VisitorFragment fragment;

    public VisitorAvatarObserver(VisitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        User user = (User) obj;
        if (user == null) {
            VisitorFragment.getBinding(fragment).tvTvTip3.setVisibility(View.GONE);
        } else {
            VisitorFragment.getBinding(fragment).tvTvTip3.setVisibility(View.VISIBLE);
            ImageUtil.loadBlurCircularAvatar(VisitorFragment.getBinding(fragment).tvTvTip3, VisitorFragment.getViewModel(fragment).recentVisitor.getValue().headPic);
        }
    }
}
