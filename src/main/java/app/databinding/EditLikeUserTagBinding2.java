/*
 * Binds one tag item: a single TextView that shows a TagEntity's label, with text color and
 * background chosen by whether the tag is checked. Setting the tag entity ORs in bit 0x2, setting
 * the view model ORs in 0x1, and invalidateAll() sets 0x4. executeBindings() applies label and
 * color when 0x2 or 0x4 is pending (mask 0x6), and the background when any of the three is (mask
 * 0x7), so a view-model change alone refreshes only the background resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.module.usercenter.vm.EditLikeUserTagViewModel;

public class EditLikeUserTagBinding2 extends EditLikeUserTagBinding {

    public static final SparseIntArray includes = null;
    public long mDirtyFlags = -1L;

    public EditLikeUserTagBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout maps one slot, the root TextView, which becomes nameText. There are zero
        // observable slots, because neither variable is observed for field changes.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, includes)[0]);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditLikeUserTagViewModel viewModel = this.viewModel;
        TagEntity tagEntity = this.tagEntity;

        boolean dirtyFlagsTagEntityIsCheck = false;
        int dirtyFlagsTagEntityIsCheck1MboundView00 = 0;
        int viewModelSelectedIconRes = 0;
        int viewModelUnselectedIconRes = 0;
        int tagEntityIsCheckViewModelSelectedIconResViewModelUnselectedIconRes = 0;
        java.lang.String tagEntityLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With a null tagEntity, isCheck stays false, so the item gets the unselected icon,
            // second_text_color and a null label.
            if (tagEntity != null) {
                // read tagEntity.isCheck()
                dirtyFlagsTagEntityIsCheck = tagEntity.isCheck();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dirtyFlagsTagEntityIsCheck) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (dirtyFlagsTagEntityIsCheck) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read tagEntity.isCheck() ? @color/white : @color/second_text_color
            dirtyFlagsTagEntityIsCheck1MboundView00 = ((dirtyFlags & 0x6L) != 0) ? (dirtyFlagsTagEntityIsCheck
                    ? (ViewDataBinding.getColorFromResource(nameText, R.color.white))
                    : (ViewDataBinding.getColorFromResource(nameText, R.color.second_text_color))) : 0;

            // A null view model leaves both resource ids at 0.
            if (viewModel != null) {
                // read viewModel.selectedIconRes
                viewModelSelectedIconRes = viewModel.selectedIconRes;
                // read viewModel.unselectedIconRes
                viewModelUnselectedIconRes = viewModel.unselectedIconRes;
            }

            // read tagEntity.isCheck() ? viewModel.selectedIconRes : viewModel.unselectedIconRes
            tagEntityIsCheckViewModelSelectedIconResViewModelUnselectedIconRes = ((dirtyFlags & 0x7L) != 0) ? (dirtyFlagsTagEntityIsCheck
                    ? viewModelSelectedIconRes
                    : viewModelUnselectedIconRes) : 0;
            // The label is read whenever mask 0x7 matches but applied only under 0x6. For example,
            // dirtyFlags 0x1 (view model only) reads it and sets just the background.
            if (tagEntity != null) {
                // read tagEntity.label
                tagEntityLabel = tagEntity.label;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tagEntityLabel);
            // The color is a resolved ARGB int from getColorFromResource(), not a resource id.
            this.nameText.setTextColor(dirtyFlagsTagEntityIsCheck1MboundView00);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives selectedIconRes or unselectedIconRes from the view model; with no view
            // model this is 0, which setBackgroundResource treats as no background.
            this.nameText.setBackgroundResource(tagEntityIsCheckViewModelSelectedIconResViewModelUnselectedIconRes);
        }
    }

    @Override
    public void setTagEntity(TagEntity TagEntity) {
        // Bit 0x2 reruns label, color and background; property id 3 matches setVariable().
        this.tagEntity = TagEntity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 forces every branch in executeBindings(), since it falls inside both the 0x6 and 0x7 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(EditLikeUserTagViewModel ViewModel) {
        // Bit 0x1 refreshes only the background, since color and label do not depend on the view
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered. A change to isCheck inside the same TagEntity shows only
        // after a setter call or invalidateAll().
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the view model and id 3 the tag entity; any other id returns false.
        if (5 == variableId) {
            setViewModel((EditLikeUserTagViewModel) variable);
        } else if (3 == variableId) {
            setTagEntity((TagEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
