/*
 * Opens a full-screen preview of a nine-grid image list at the tapped picture. It turns each grid
 * item's picture URL into a LocalMedia path, then passes the whole list and the tapped position to
 * PictureSelector's external preview, which it starts from the topic adapter's context.
 */
package e.z.a.g.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.calrifen.live.R;
import com.calrifen.live.ui.view.base.BaseNineGridLayout;
import com.calrifen.live.util.pictureselector.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片点击预览监听
 *
 */

public class ImageSelectListener implements OnItemClickListener {

    public final TopicDetailAdapter adapter;

    public ImageSelectListener(TopicDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // The clicked adapter's data must be NineGridItem objects; this unchecked cast only fails
        // later, when the loop reads an element.
        List<BaseNineGridLayout.NineGridItem> picList = (List<BaseNineGridLayout.NineGridItem>) adapter.getData();
        List<LocalMedia> selectList = new ArrayList<>(picList.size());
        for (BaseNineGridLayout.NineGridItem pic : picList) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(pic.getPicUrl());
            selectList.add(localMedia);
        }
        // The context taken from the topic adapter must be an Activity or this cast throws.
        PictureSelector.create((Activity) TopicDetailAdapter.contextOf(this.adapter))
                .themeStyle(R.style.picture_white_style)// xml设置主题
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .openExternalPreview(position, selectList);
    }
}
