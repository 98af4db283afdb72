/*
 * Receives an identification picture upload result. It stores the first returned picture's URL in
 * the view model field picked by the fragment's currentPicIndex, which the identity click
 * listeners set to 1, 2 or 3 before opening the selector. A null or empty result stores nothing.
 * The fragment's dialog is dismissed in either case.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.module.usercenter.ui.RealNameIdentificationFragment;
import com.calrifen.live.util.http.base.BaseRespond;

import io.reactivex.functions.Consumer;

import java.util.List;

public class IdentityPicUploadConsumer implements Consumer {

    /**
     * The owner gives access to the fragment whose index and view model are read below.
     */
    public final ImageUploadCallback owner;

    public IdentityPicUploadConsumer(ImageUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object object) throws Exception {
        BaseRespond<List<PicEntity>> t = (BaseRespond<List<PicEntity>>) object;
        List<PicEntity> data = t.getData();
        if (data != null && data.size() > 0) {
            PicEntity picEntity = data.get(0);
            // pickType 1 (front) goes to frontPicUrl and pickType 3 (back) goes to backPicUrl. Any
            // other value, including 2 (hand-held), goes to handPicUrl.
            if (owner.fragment.currentPicIndex == 1) {
                RealNameIdentificationFragment.getViewModel(owner.fragment).frontPicUrl.setValue(picEntity.picUrl);
            } else if (owner.fragment.currentPicIndex == 3) {
                RealNameIdentificationFragment.getViewModel(owner.fragment).backPicUrl.setValue(picEntity.picUrl);
            } else {
                RealNameIdentificationFragment.getViewModel(owner.fragment).handPicUrl.setValue(picEntity.picUrl);
            }
        }
        // The dismiss runs outside the data check, so an empty upload still closes the dialog.
        owner.fragment.dismissDialog();
    }
}
