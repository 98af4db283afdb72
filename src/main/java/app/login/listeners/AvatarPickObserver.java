/*
 * Opens an image picker each time the observed event fires, after hiding the soft keyboard. The
 * chosen image goes to an AvatarPickCallback, which keeps a reference back to this observer to
 * reach the fragment.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.calrifen.live.R;
import com.calrifen.live.module.login.ui.ReplenishUserMessageFragment;
import com.calrifen.live.util.KeyBoardUtil;
import com.calrifen.live.util.pictureselector.GlideEngine;

public class AvatarPickObserver implements Observer {

    public final ReplenishUserMessageFragment fragment;

    public AvatarPickObserver(ReplenishUserMessageFragment value) {
        this.fragment = value;
    }

    @Override
    public void onChanged(Object o) {
        KeyBoardUtil.hideKeyboard(this.fragment.getView());
        // Single selection with direct return ends the picker on the first pick; the image is
        // cropped to a 1:1 square and compressed before the callback receives the cut path.
        PictureSelector.create(this.fragment)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isEnableCrop(true)
                .isCompress(true)
                .theme(R.style.picture_white_style)
                .withAspectRatio(1, 1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new AvatarPickCallback(this));
    }
}
