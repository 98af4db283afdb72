/*
 * Shows the content of one CommonSentenceEntity in a text view. setEntity records bit 0x1 and
 * invalidateAll records 0x2; executeBindings clears them and rewrites the text when either is set.
 * Nothing is observed, so only a new call to setEntity refreshes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.message.CommonSentenceEntity;

public class CommonSentenceItemBinding extends CommonSentenceBaseBinding  {

    /**
     * Null because every bound view is found through its layout tag, so no id lookup is needed.
     */
    public static final SparseIntArray idMap = null;
    public long dirtyFlags  = -1L;
    public final LinearLayout rootLayout;

    public CommonSentenceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 the content text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, idMap));
    }

    private CommonSentenceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.contentText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the entity; other ids return false.
        if (3 == variableId) {
            setEntity((CommonSentenceEntity) variable);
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

    public void setEntity(CommonSentenceEntity Entity) {
        this.entity = Entity;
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
        String entityContent = null;
        CommonSentenceEntity entity = this.entity;

        // Mask 0x3 is set by a new entity or by a full invalidation. A null entity leaves
        // entityContent null, so the text is set from null and the previous text is not kept.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                entityContent = entity.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, entityContent);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
