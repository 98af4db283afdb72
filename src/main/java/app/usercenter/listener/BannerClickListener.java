/*
 * Decides what a tap on an album banner picture does. Nothing happens when the viewer may see the
 * full profile, is a VIP or is viewing their own profile, or when the tapped position is 0. Any
 * other tap shows a VIP purchase hint dialog.
 */
package app.usercenter.listener;

import com.youth.banner.listener.OnBannerListener;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;

import app.live.dialog.VipBuyHintDialog;

public class BannerClickListener implements OnBannerListener {

    public final BannerAdapterObserver bannerObserver;

    public VipBuyHintDialog vipDialog;

    public BannerClickListener(BannerAdapterObserver bannerObserver) {
        this.bannerObserver = bannerObserver;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        User user = UserMananger.getUser();
        boolean canViewFullProfile = UserMessageDetailFragment.getViewModel(bannerObserver.fragment).canViewFullProfile();
        if (canViewFullProfile || user.isVip() || UserMessageDetailFragment.isSelf(bannerObserver.fragment)) {
            return;
        }

        // Only the first picture is free to view
        if (position == 0) {
            return;
        }

        // The dialog is built and its text set on the first gated tap only, then reused for later
        // taps.
        if (vipDialog == null) {
            vipDialog = new VipBuyHintDialog(bannerObserver.fragment.getActivity());
            vipDialog.contentText.setText(StringUtils.getNotNullString("需要开通VIP才能查看对方相册"));
        }
        vipDialog.show();
    }
}
