/*
 * Switches RankBannerView between rank types 1 and 2 every 7 seconds. Each time it refreshes the
 * banner, moves it to the next view and posts itself again.
 */
package app.live.notice;

import android.os.Handler;
import android.os.Message;

import com.calrifen.live.ui.view.RankBannerView;

public class RankBannerHandler extends Handler {
    public final RankBannerView rankBannerView;

    public RankBannerHandler(RankBannerView rankBannerView) {
        this.rankBannerView = rankBannerView;
    }

    @Override
    public void handleMessage(Message msg) {
        // Type 1 becomes 2, any other non-null type becomes 1, and null becomes 2.
        if (rankBannerView.rankType != null && !rankBannerView.rankType.equals(1)) {
            rankBannerView.rankType = 1;
        } else {
            rankBannerView.rankType = 2;
        }
        rankBannerView.updateBanner();
        rankBannerView.showNext();
        sendEmptyMessageDelayed(0, 1000 * 7);
    }
}
