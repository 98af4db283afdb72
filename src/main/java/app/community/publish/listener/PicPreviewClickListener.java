/*
 * Opens PictureSelector's full-screen preview when a picture in the publish list is tapped. Every
 * PicEntity in the fragment adapter's data is wrapped in a LocalMedia whose path is its picture
 * URL. The preview then starts at the tapped position with a white theme and a custom delete-icon
 * style.
 */
package app.community.publish.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.module.community.ui.PublishTopicFragment;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.pictureselector.GlideEngine;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PicPreviewClickListener implements OnItemClickListener {

    public final PublishTopicFragment fragment;

    public PicPreviewClickListener(PublishTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Built in data order, so each index equals the adapter position passed to
        // openExternalPreview.
        List<LocalMedia> selectList = new ArrayList<>(PublishTopicFragment.getAdapter(fragment).getData().size());
        for (PicEntity picEntity : (List<PicEntity>) PublishTopicFragment.getAdapter(fragment).getData()) {
            LocalMedia media = new LocalMedia();
            media.setPath(picEntity.getPicUrl());
            selectList.add(media);
        }
        // 预览框体风格配置
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // external preview delete
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.mipmap.ic_preview_photo_delete;
        // The delete control flag and a white status bar go with picture_white_style for the
        // external preview.
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureStatusBarColor = ResUtil.getColor(R.color.white);

        // The selector is created from the fragment, and images load through the engine from
        // GlideEngine.createGlideEngine.
        PictureSelector.create(fragment)
            .themeStyle(R.style.picture_white_style)
            .setPictureStyle(mPictureParameterStyle)
            .isNotPreviewDownload(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(position, selectList);
    }
}
