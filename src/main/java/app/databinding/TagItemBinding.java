/*
 * Binds one selectable tag row: the TagEntity's label fills the text, and its check state picks
 * both the check icon and the label color. setTagEntity marks bit 0x1 and requests a rebind, and
 * executeBindings then reads the entity once and updates the icon, text and color together. With
 * no entity set, the label is null and the row draws unchecked in second_text_color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class TagItemBinding extends TagItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because every bound view is found through its layout tag: slot 0 is the root, 1 the
        // label and 2 the icon.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the entity was replaced and 0x2 means a full rebind from invalidateAll; both
     * fall inside the 0x3 mask that executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout mRoot;

    public TagItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private TagItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // The tags used by mapBindings to find these views are cleared once the views are mapped.
        this.icon.setTag(null);
        this.labelView.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, and it is sent to setTagEntity; any other id returns false.
        if (3 == variableId) {
            setTagEntity((TagEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setTagEntity(final TagEntity TagEntity) {
        this.mTagEntity = TagEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewAndroidColorLabelViewJavaLangBooleanTagEntityCheck = 0;
        java.lang.String tagEntityLabel = null;
        com.calrifen.live.entity.login.TagEntity tagEntity = this.mTagEntity;
        boolean tagEntityCheck = false;

        // Example: isCheck() true gives first_text_color and the checked icon; isCheck() false, or
        // a null entity, gives second_text_color and the unchecked icon.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tagEntity != null) {
                // read TagEntity.check
                tagEntityCheck = tagEntity.isCheck();
                // read TagEntity.label
                tagEntityLabel = tagEntity.label;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tagEntityCheck ? 0x8L : 0x4L;
            }


            // read TagEntity.check ? @color/first_text_color : @color/second_text_color
            viewAndroidColorLabelViewJavaLangBooleanTagEntityCheck = getColorFromResource(labelView,
                    tagEntityCheck ? R.color.first_text_color : R.color.second_text_color);
        }
        // The three setters run in the same pass, so the icon, text and color always come from the
        // same entity.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewAdapter.setCheckIc(this.icon, tagEntityCheck);
            TextViewBindingAdapter.setText(this.labelView, tagEntityLabel);
            this.labelView.setTextColor(viewAndroidColorLabelViewJavaLangBooleanTagEntityCheck);
        }
    }
}
