/*
 * Opens a full-screen preview of a topic's nine-grid photos starting at the tapped one, building
 * the preview list from every item of the clicked adapter so the preview can move through all of
 * them.
 */
package app.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.calrifen.live.R;
import com.calrifen.live.module.common.ui.TopicDetailFragment;
import com.calrifen.live.ui.view.base.BaseNineGridLayout;
import com.calrifen.live.util.pictureselector.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class TopicPhotoClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final TopicDetailFragment fragment;

    public TopicPhotoClickListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter's data is cast unchecked to nine-grid items, so this listener fits only
        // adapters holding that type.
        List<BaseNineGridLayout.NineGridItem> photoList = (List<BaseNineGridLayout.NineGridItem>) (adapter.getData());
        List<LocalMedia> combineList = new ArrayList<>(photoList.size());
        for (BaseNineGridLayout.NineGridItem entity : photoList) {
            LocalMedia combineData = new LocalMedia();
            combineData.setPath(entity.getPicUrl());
            combineList.add(combineData);
        }
        // The clicked position is passed as the start index, so tapping the third tile (position
        // 2) opens the preview on the third URL in combineList.
        PictureSelector.create(fragment.getActivity())
                .themeStyle(R.style.picture_white_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, combineList);
    }
}
