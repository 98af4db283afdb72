/*
 * Concrete data binding for a screen listing people that switches between a content group and an
 * empty-state group according to the view model's people LiveData. setViewModel, a change in that
 * LiveData and invalidateAll set bits 0x2, 0x1 and 0x4 in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers the LiveData in local
 * slot 0, and sets the visibility of both groups. Bits above 0x4 are added only to the local copy
 * inside executeBindings, to record which branch a value took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.entity.message.ToMeetYouEntity;
import com.calrifen.live.module.message.vm.ToMeetYouViewModel;
import com.calrifen.live.ui.view.TitleView;

import androidx.databinding.DataBindingComponent;

import java.util.List;

public class ToMeetYouBinding extends ToMeetYouBaseBinding {

    /**
     * Seven views are found by id; the root at slot 0 and the two groups at slots 1 and 2 are not
     * in this table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.title_view, 3);
        VIEW_IDS.put(R.id.position_tv, 4);
        VIEW_IDS.put(R.id.rv, 5);
        VIEW_IDS.put(R.id.close, 6);
        VIEW_IDS.put(R.id.next, 7);
        VIEW_IDS.put(R.id.empty_bg, 8);
        VIEW_IDS.put(R.id.empty_tv, 9);
    }
    public final ConstraintLayout rootLayout;
    public final Group emptyGroup;

    public ToMeetYouBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, the two groups and the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, VIEW_IDS));
    }
    private ToMeetYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed people LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (Group) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TitleView) bindings[3]
            );
        this.contentGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The empty group is held only by this subclass, while the content group reaches the base
        // class from slot 1.
        this.emptyGroup = (Group) bindings[2];
        this.emptyGroup.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int dataBindingFlag, Object _variableObject) {
        boolean setDataBindingSuccess = true;
        switch (dataBindingFlag) {
            // Variable id 5 is the view model; any other id returns false.
            case 5 :
                setViewModel((ToMeetYouViewModel) _variableObject);
                break;
            default : setDataBindingSuccess = false; break;
        }
        return setDataBindingSuccess;
    }
    public void setViewModel(ToMeetYouViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; returning true asks ViewDataBinding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((MutableLiveData<List<ToMeetYouEntity>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelList(MutableLiveData<List<ToMeetYouEntity>> ViewModelList, int fieldId) {
        // fieldId 0 means the LiveData's value changed, recorded as bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates during this pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToMeetYouViewModel viewModel = mViewModel;
        List<ToMeetYouEntity> viewModelListValue = null;
        int contentGroupVisibility = 0;
        int emptyGroupVisibility;
        boolean viewModelListValueIsNull;
        boolean viewModelListIsEmpty;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<ToMeetYouEntity>> viewModelList = null;
            if (viewModel != null) {
                // read viewModel.people
                viewModelList = viewModel.people;
            }
            // Swaps the observed LiveData for the current one; with no view model, slot 0 ends up
            // unregistered.
            updateLiveDataRegistration(0, viewModelList);
            if (viewModelList != null) {
                // read viewModel.people.value
                viewModelListValue = viewModelList.getValue();
            }
            viewModelListValueIsNull = viewModelListValue == null;
            // 0x40 records a null list and 0x20 a present one, both only in this pass's local
            // flags.
            if (viewModelListValueIsNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        } else {
            viewModelListValueIsNull = false;
        }
        // the size is only looked at when the list itself is present
        viewModelListIsEmpty = (dirtyFlags & 0x20L) != 0
                && (viewModelListValue != null ? viewModelListValue.size() : 0) == 0;
        // A null list counts as empty. Example: null gives empty true, so emptyGroup gets 0 and
        // contentGroup 8. A three-item list has size 3, so empty is false, emptyGroup gets 8 and
        // contentGroup keeps 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelListValueIsNull) {
                viewModelListIsEmpty = true;
            }
            if (viewModelListIsEmpty) {
                dirtyFlags |= 0x10L | 0x100L;
            } else {
                dirtyFlags |= 0x8L | 0x80L;
            }
            // 0 and 8 are the View.VISIBLE and View.GONE values, and in this branch the two groups
            // always take opposite states.
            emptyGroupVisibility = viewModelListIsEmpty ? 0 : 8;
            if (viewModelListIsEmpty) {
                contentGroupVisibility = 8;
            }
        } else {
            emptyGroupVisibility = 0;
        }
        // Visibility is applied only when one of the three input bits was set; otherwise both
        // groups keep their current state.
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentGroup.setVisibility(contentGroupVisibility);
            this.emptyGroup.setVisibility(emptyGroupVisibility);
        }
    }
}
