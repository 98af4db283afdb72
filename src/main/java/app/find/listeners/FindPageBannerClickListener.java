/*
 * Opens the link behind a tapped banner by passing its url and the page fragment's activity to
 * SchemeUtil.parse.
 */
package app.find.listeners;

import com.youth.banner.listener.OnBannerListener;
import com.calrifen.live.entity.common.BannerEntity;
import com.calrifen.live.util.SchemeUtil;

public class FindPageBannerClickListener implements OnBannerListener {
    public final FindPageBannerResponseListener responseListener;

    public FindPageBannerClickListener(FindPageBannerResponseListener findPageBannerResponseListener) {
        responseListener = findPageBannerResponseListener;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Items come from the adapter built in FindPageBannerResponseListener, so each data object
        // must be a BannerEntity.
        BannerEntity data1 = (BannerEntity) data;
        SchemeUtil.parse(responseListener.pageFragment.getActivity(), data1.url);
    }
}
