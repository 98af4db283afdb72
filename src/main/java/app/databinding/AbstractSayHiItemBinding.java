/*
 * Abstract data-binding base that keeps a SayHiEntity slot for a subclass to fill and passes the
 * component, root and field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.message.SayHiEntity;

public abstract class AbstractSayHiItemBinding extends ViewDataBinding {

    public SayHiEntity entity;

    public AbstractSayHiItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView check) {
        super(bindingComponent, root, localFieldCount);
    }
}
