/*
 * Shows a SayHiEntity's content, status text and status colour in a swipeable list row.
 * setSayHiEntity sets 0x1 and invalidateAll sets 0x2. executeBindings() takes a snapshot of the
 * flags and clears them. When either bit is set, it reads the three entity values and writes them
 * into contentView and statusView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.message.SayHiEntity;
import com.calrifen.live.ui.view.SwipeRevealLayout;

public class SayHiItemBindingImpl extends SayHiItemBinding2 {

    // views
    public final TextView contentView;
    public final TextView statusView;

    /**
     * Only the delete view lacks a binding tag, so it is found by id and placed in slot 3; slots 0
     * to 2 are the swipe root and the two text views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.delete, 3);
    }

    // dirty flag
    public long dirtyFlags = -1;

    public SayHiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the two tagged text views and the delete view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIds));
    }

    // receives the views mapped by the public constructor
    private SayHiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (SwipeRevealLayout) bindings[0]
        );
        this.contentView = (TextView) bindings[1];
        this.contentView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.swipeLayout.setTag(null);
        // Lets the framework find this binding from the row's root view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only accepted id; the object must be a SayHiEntity or null, or the
        // cast throws.
        if (3 == variableId) {
            setSayHiEntity((SayHiEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the entity sets 0x1, which executeBindings() checks together with the full-bind bit 0x2.
     */
    public void setSayHiEntity(SayHiEntity entity) {
        this.entity = entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SayHiEntity entity = this.entity;
        int entityStatusColor = 0;
        java.lang.String entityContent = null;
        java.lang.String entityStatusContent = null;

        // Entity fields are not observed; changes inside the same entity object are shown only
        // after setSayHiEntity or invalidateAll is called again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, both texts are set to null and the colour stays 0, which as
                // a colour int is fully transparent.
                if (entity != null) {
                    // read entity.content
                    entityContent = entity.getContent();
                    // read entity.statusColor
                    entityStatusColor = entity.getStatusColor();
                    // read entity.statusContent
                    entityStatusContent = entity.getStatusContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, entityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, entityStatusContent);
            this.statusView.setTextColor(entityStatusColor);
        }
    }

}
