/*
 * On long press, shows a diagnostic line with the channel id, a media flag and whether the advert
 * SDK is set up.
 */
package app.usercenter.setting.listener;

import android.view.View;

import com.calrifen.live.module.usercenter.ui.setting.ChargeSettingFragment;
import com.calrifen.live.util.ChannelUtil;
import com.calrifen.live.util.advert.AdvertUtil;

import common.util.CommonUtil2;

public class ChannelInfoLongClickListener implements View.OnLongClickListener {
    public final ChargeSettingFragment fragment;

    public ChannelInfoLongClickListener(ChargeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        // The media flag is 1 when ChannelUtil.isByteDance() is true and 0 otherwise. Setup is
        // reported as whether mAdvertFunction is non-null.
        ChargeSettingFragment.showMessage(fragment, CommonUtil2.createBuilder("channeId: ").append(
                ChannelUtil.getChannelId()).append("  mediaId:").append(
                ChannelUtil.isByteDance() ? 1 : 0).append("  是否初始化SDK:").append(
                AdvertUtil.getInstance().mAdvertFunction != null).toString()
        );
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
