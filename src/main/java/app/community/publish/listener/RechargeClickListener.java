/*
 * When its view is clicked, opens RechargeFragment through the community fragment's
 * startContainerActivity. No argument bundle is passed.
 */
package app.community.publish.listener;

import android.view.View;

import com.calrifen.live.module.community.ui.CommunityFragment;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;

public class RechargeClickListener implements View.OnClickListener {

    public final CommunityFragment fragment;

    public RechargeClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startContainerActivity(RechargeFragment.class);
    }
}
