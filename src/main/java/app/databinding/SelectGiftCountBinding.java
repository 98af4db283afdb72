/*
 * Data binding for one gift count row: it shows the entity's content text in a TextView inside a
 * LinearLayout. Views come only from binding tags, since no ids are mapped. Nothing is observed,
 * so the text changes only when setGiftCountEntity or invalidateAll is called and the next
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.common.SelectGiftCountEntitiy;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelectGiftCountBinding extends GiftCountBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    static {
        // No views are looked up by id, so mapBindings receives a null id table.
        viewIds = null;
    }

    public SelectGiftCountBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the container, 1 the content text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewIds));
    }

    private SelectGiftCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0: the entity is not observed, so later edits to it are not shown until it
        // is set again.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.contentText.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view under the data-binding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 3 is the gift count entity; other ids return false.
        if (3 == variableId) {
            setGiftCountEntity((SelectGiftCountEntitiy) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is invalidateAll; bit 1, set by setGiftCountEntity, is a new entity.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public void setGiftCountEntity(SelectGiftCountEntitiy giftCountEntity) {
        this.giftCountEntity = giftCountEntity;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectGiftCountEntitiy giftCountEntity = this.giftCountEntity;
        // This local shadows the contentText field; below, this.contentText is the TextView and
        // contentText is the string.
        String contentText = null;
        // Mask 3 matches either bit. With a null entity the string stays null and the TextView is
        // given null text.
        if ((dirtyFlags & 3) != 0) {
            if (giftCountEntity != null) {
                contentText = giftCountEntity.getContentText();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.contentText, contentText);
        }
    }
}
