/*
 * Receives pictures from the picker and appends one PicEntity per item to the view model's
 * picList, using each item's compressed path as picUrl. A null or empty result and a cancel both
 * leave the state unchanged.
 */
package app.community.publish.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.module.community.ui.PublishTopicFragment;

import java.util.List;

public class PublishTopicPictureCallback implements OnResultCallbackListener<LocalMedia> {

    public final PublishTopicFragment fragment;

    public PublishTopicPictureCallback(PublishTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            // The media type is set to 1 before the items are added. Because setValue notifies
            // observers at once, observers of mediaTypeLiveData run while picList does not yet
            // hold the new pictures.
            PublishTopicFragment.getViewModel(fragment).mediaTypeLiveData.setValue(1);
            for (LocalMedia media : result) {
                PicEntity picEntity = new PicEntity();
                picEntity.picUrl = media.getCompressPath();
                PublishTopicFragment.getViewModel(fragment).picList.add(picEntity);
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
