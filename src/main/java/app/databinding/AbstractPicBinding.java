/*
 * Abstract data-binding base holding a PicEntity slot and the AlikeScaleImageView passed in by a
 * subclass constructor, which forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.ui.view.AlikeScaleImageView;

public abstract class AbstractPicBinding extends ViewDataBinding {

    public PicEntity picEntity;

    public final AlikeScaleImageView scaleImageView;

    public AbstractPicBinding(Object bindingComponent, View root, int localFieldCount, AlikeScaleImageView scaleImageView) {
        super(bindingComponent, root, localFieldCount);
        this.scaleImageView = scaleImageView;
    }
}
