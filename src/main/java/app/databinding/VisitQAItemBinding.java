/*
 * Shows the label of one entity in the hint text view of a question-and-answer item. setEntity
 * stores the entity and records bit 0x1, and invalidateAll records 0x2. executeBindings clears the
 * bits and rewrites the text when either is set. Nothing is observed, so a changed label appears
 * only after setEntity is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.entity.usercenter.VisitQAEntity;

public class VisitQAItemBinding extends VisitQaBinding  {

    /**
     * Null because both views are found through their layout tags.
     */
    public static final SparseIntArray idMap = null;
    public long dirtyFlags  = -1L;
    public final RelativeLayout rootLayout;

    public VisitQAItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 the hint text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, idMap));
    }

    private VisitQAItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.hintView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the entity; other ids return false, and a value of another type throws
        // ClassCastException.
        if (3 == variableId) {
            setEntity((VisitQAEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setEntity(VisitQAEntity Entity) {
        // The entity is kept in the base class's mVisitQaEntity field, which executeBindings reads
        // back.
        this.mVisitQaEntity = Entity;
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
        String entityLabel = null;
        TagEntity entity = this.mVisitQaEntity;

        // With mask 0x3 set and a null entity, entityLabel stays null and the hint is set from
        // null, so no earlier label stays on screen.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                entityLabel = entity.label;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, entityLabel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
