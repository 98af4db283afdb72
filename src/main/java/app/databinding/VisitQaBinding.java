/*
 * Abstract base binding for a layout with one TextView, hintView, plus a VisitQAEntity field for
 * subclasses; the constructor only stores the mapped view and forwards the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.usercenter.VisitQAEntity;

public abstract class VisitQaBinding extends ViewDataBinding {

    public VisitQAEntity mVisitQaEntity;

    @NonNull
    public final TextView hintView;


    public VisitQaBinding(Object bindingComponent, View root, int localFieldCount
         , TextView hintView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.hintView = hintView;
    }
}
