/*
 * Reacts to a new album picture list on the user detail screen. It builds a fresh banner adapter
 * over the list, attaches it to the banner and refills the thumbnail adapter with the same list.
 * It then wires BannerClickListener for taps, ties the banner to the fragment's lifecycle and
 * refreshes the index text.
 */
package app.usercenter.listener;

import androidx.lifecycle.Observer;

import com.youth.banner.Banner;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

import java.util.List;

public class BannerAdapterObserver implements Observer {

    public final UserMessageDetailFragment fragment;

    public final Banner banner;

    public BannerAdapterObserver(UserMessageDetailFragment fragment, Banner banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public void onChanged(Object obj) {
        List<PicEntity> albumPicList = (List<PicEntity>) obj;
        // The adapter is stored on the fragment first because the following lines read it back
        // through getBannerAdapter.
        UserMessageDetailFragment.setBannerAdapter(fragment, fragment.new BannerImageAdapter(albumPicList));
        banner.setAdapter(UserMessageDetailFragment.getBannerAdapter(fragment));
        UserMessageDetailFragment.getThumbAdapter(fragment).setNewInstance(albumPicList);
        UserMessageDetailFragment.getBannerAdapter(fragment).setOnBannerListener(new BannerClickListener(this));
        banner.addBannerLifecycleObserver(fragment);
        fragment.updateIndexText();
    }
}
