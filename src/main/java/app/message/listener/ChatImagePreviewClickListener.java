/*
 * Opens a full-screen preview of one chat image when its view is clicked, wrapping the entity's
 * URL in a single-item LocalMedia list for PictureSelector.
 */
package app.message.listener;

import android.app.Activity;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.calrifen.live.R;
import com.calrifen.live.entity.message.ChatImgEntity;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.pictureselector.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片点击
 */
public class ChatImagePreviewClickListener implements View.OnClickListener {

  /**
   * Supplies the context for the preview; the cast at click time requires that context to be an
   * Activity.
   */
  public final ChatFragment.ChatMessageAdapter listener;
  public final ChatImgEntity image;

  public ChatImagePreviewClickListener(
      ChatFragment.ChatMessageAdapter listener, ChatImgEntity image) {
    this.listener = listener;
    this.image = image;
  }

  @Override
  public void onClick(View v) {

    List<LocalMedia> infos = new ArrayList<>(1);
    LocalMedia info = new LocalMedia();

    // Only the path is set, so the preview loads straight from image.url and no other media fields
    // are filled in.
    info.setPath(image.url);

    infos.add(info);

    // 预览图片
    PictureSelector.create((Activity) listener.context)
        .themeStyle(R.style.picture_white_style)
        .isNotPreviewDownload(true)
        .imageEngine(GlideEngine.createGlideEngine())
        .openExternalPreview(0, infos);
  }
}
