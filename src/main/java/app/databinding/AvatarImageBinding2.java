/*
 * Loads the avatar URL of a PicEntity into a single image view that is itself the layout root.
 * setPicEntity sets 0x1 and invalidateAll sets 0x2. executeBindings() takes a snapshot of the
 * flags and clears them. If either bit is set, it passes the URL to
 * ImageViewAdapter.setUserAvatarUrl, and that URL is null when no entity is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.ui.view.AlikeScaleImageView;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

/**
 * Binds a PicEntity's URL into the avatar image; observes no LiveData, so it reruns only when the
 * entity is replaced or on invalidateAll.
 */
public class AvatarImageBinding2 extends AbstractPicBinding {

    /**
     * Null because no view is looked up by id; the root is the only mapped view.
     */
    public static final SparseIntArray viewIds = null;

    // dirty flag
    public long dirtyFlags = -1;

    /**
     * mapBindings is asked for one slot; slot 0 is the root view, cast to the scale image view
     * that the superclass stores.
     */
    public AvatarImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (AlikeScaleImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, viewIds)[0]
        );
        this.scaleImageView.setTag(null);
        // Tags the root with this binding so the framework can find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-bind bit; executeBindings() checks 0x3, so both this and a new entity (0x1)
            // trigger the image load.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The field count is 0, so there is never a LiveData notification to accept here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false.
        if (3 == variableId) {
            setPicEntity((PicEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPicEntity(PicEntity picEntity) {
        this.picEntity = picEntity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PicEntity picEntity = this.picEntity;
        java.lang.String picEntityPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (picEntity != null) {
                    // read picEntity.picUrl
                    picEntityPicUrl = picEntity.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewAdapter.setUserAvatarUrl(this.scaleImageView, picEntityPicUrl, true);
        }
    }

}
