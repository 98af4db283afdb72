/*
 * Binds the tag-editing screen's count TextView to a title chosen from an Integer LiveData in
 * EditLikeUserTagViewModel. A value of 1 selects one string resource, and any other value, or
 * none, selects the other. The LiveData is observed in slot 0. Its changes, setViewModel and
 * invalidateAll each set a bit that makes executeBindings pick and write the title again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.EditLikeUserTagViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class TagTypeBinding extends EditLikeUserTagBinding3  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 hold views found by id. Slots 0 and 1 are the tagged root and count views.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.sec_hint, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TagTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots: two tagged views and three found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private TagTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single observer slot 0 used for the Integer LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.calrifen.live.ui.view.TitleView) bindings[2]
            );
        this.count.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate flag. Together with 0x1 and 0x2 it makes up the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the view-model variable id, the same number passed to notifyPropertyChanged.
        if (5 == variableId) {
            setViewModel((EditLikeUserTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypeData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTypeData(androidx.lifecycle.MutableLiveData<Integer> TypeData, int fieldId) {
        // fieldId 0 marks a whole-value change. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(EditLikeUserTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 alone is enough to pass the 0x7 mask, so a new view model re-registers the
            // observer and recomputes the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock, so a change that arrives during
            // the pass triggers another pass.
            mDirtyFlags = 0;
        }
        // viewModel
        EditLikeUserTagViewModel viewModel = this.mViewModel;
        // title text chosen by viewModel.typeData
        String titleTextValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel.typeData
            LiveData<Integer> viewModelTypeData = null;
            if ((viewModel) != null) {
                // read viewModel.typeData
                viewModelTypeData = viewModel.sexLiveData;
            }

            // Registers the observer on the current LiveData, or removes it when there is no view
            // model.
            updateLiveDataRegistration(0, viewModelTypeData);

            // viewModel.typeData.getValue(), 0 when there is no value
            int viewModelTypeDataGetValue = ViewDataBinding.safeUnbox(viewModelTypeData != null ? viewModelTypeData.getValue() : null);
            // viewModel.typeData.getValue() == 1
            boolean viewModelTypeDataValueOneViewModelTypeDataBooleanFalse = ((viewModelTypeDataGetValue) == (1));

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTypeDataValueOneViewModelTypeDataBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, a value of 1 selects mele_type_login_tag_title, while 0, 2 or null
            // selects femele_type_login_tag_title. Both strings are read through the count view's
            // resources.
            titleTextValue = (viewModelTypeDataValueOneViewModelTypeDataBooleanFalse) ? (count.getResources().getString(R.string.mele_type_login_tag_title)) : (count.getResources().getString(R.string.femele_type_login_tag_title));
        }
        // Same mask as the read step, so count is written in exactly the passes where the title
        // was computed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.count, titleTextValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.typeData.getValue() != 1
        flag 4 (0x10L): viewModel.typeData.getValue() == 1
    flag mapping end*/
}
