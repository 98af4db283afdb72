/*
 * Binds a list item layout to a SayHiEntity, showing its content in one TextView. setEntity sets
 * bit 0x1 and invalidateAll sets 0x2; executeBindings snapshots both, and either one makes it read
 * entity.getContent() and write it to mboundView1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.message.SayHiEntity;

public class SayHiItemBinding extends AbstractSayHiItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the check image is found by id, at slot 2; slot 0 is the root and slot 1 the tagged
        // text view.
        VIEW_IDS.put(R.id.check, 2);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Shows the entity content; it lives here because the base class does not declare it.
     */
    public final TextView mboundView1;
    // rebind checker
    public long dirtyFlags = -1L;

    public SayHiItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, VIEW_IDS));
    }

    private SayHiItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the empty onFieldChange switch never sees a case.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the entity; other ids return false.
        if (3 == variableId) {
            setEntity((SayHiEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(SayHiEntity entity) {
        this.entity = entity;
        synchronized (this) {
            // 0x1 triggers the same refresh as 0x2, so setting a new entity always rewrites the
            // text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // read entity
        SayHiEntity entity = this.entity;
        // read entity.content
        String entityContent = null;


        // 0x3 = 0x1 | 0x2: e.g. setEntity before the first pass leaves 0x3 and the text is written
        // once in a single pass.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null entity leaves entityContent null, so the text view is cleared rather than
                // keeping earlier content.
                if (entity != null) {
                    // read entity.content
                    entityContent = entity.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityContent);
        }
    }
}
