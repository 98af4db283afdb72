/*
 * Opens a full-screen preview of one chat image when its view is clicked, using PictureSelector
 * with the white theme and the Glide image engine.
 */
package app.message.listener;

import android.app.Activity;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.calrifen.live.R;
import com.calrifen.live.entity.message.ChatImgEntity;
import com.calrifen.live.module.message.ui.GroupChatFragment;
import com.calrifen.live.util.pictureselector.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewClickListener implements View.OnClickListener {
    public final GroupChatFragment.ChatAdapter owner;
    public final ChatImgEntity entity;

    public ImagePreviewClickListener(GroupChatFragment.ChatAdapter adapter, ChatImgEntity entity) {
        this.owner = adapter;
        this.entity = entity;
    }
    @Override
    public void onClick(View view) {
        // A one-item list is built from the entity's URL, so preview index 0 is always that image.
        List<LocalMedia> selectList = new ArrayList<>(1);
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(entity.url);
        selectList.add(localMedia);
        // The adapter's context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        PictureSelector.create((Activity) owner.context)
                .themeStyle(R.style.picture_white_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(0, selectList);
    }
}
