/*
 * Handles a tap on a followed-topic banner. It passes the tapped banner's url to SchemeUtil, using
 * the activity of the owning response listener's fragment as context. The position argument is not
 * used.
 */
package app.community.publish.listener;

import com.youth.banner.listener.OnBannerListener;
import com.calrifen.live.entity.common.BannerEntity;
import com.calrifen.live.util.SchemeUtil;

public class FollowTopicBannerClickListener implements OnBannerListener<BannerEntity> {

    public final FollowTopicBannerResponseListener owner;

    public FollowTopicBannerClickListener(FollowTopicBannerResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void OnBannerClick(BannerEntity data, int position) {
        SchemeUtil.parse(owner.fragment.getActivity(), data.url);
    }
}
