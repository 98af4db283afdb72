/*
 * Binds a visitor page to a VisitorViewModel and three list-setup objects. Only the view model's
 * hasVisitors LiveData is observed, in local field 0; its changes and the four setters each set
 * one bit in mDirtyFlags. executeBindings splits the snapshot into a visibility mask and a list
 * mask. The visibility part passes the negated hasVisitors value to ViewAdapter.isVisible for
 * vipGroup and the raw value for refreshLayout. The list part hands the handler, adapter and
 * refresh listener to RvAdapter.initRv for the recycler view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.VisitorViewModel;
import com.calrifen.live.util.binding.viewadapter.view.RvAdapter;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import e.z.a.g.adapter.BindingAdapter;

public class VisitorBinding extends VisitorPageBaseBinding  {

    /**
     * Nine views found by layout id, in slots 4 to 12; slots 0 to 3 (root, refreshLayout, rv,
     * vipGroup) come from binding tags.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_view, 4);
        sViewIds.put(R.id.not_vip_iv, 5);
        sViewIds.put(R.id.user_img_1, 6);
        sViewIds.put(R.id.user_img_2, 7);
        sViewIds.put(R.id.user_img_3, 8);
        sViewIds.put(R.id.vistor_count, 9);
        sViewIds.put(R.id.center_hint, 10);
        sViewIds.put(R.id.buy_vip_btn, 11);
        sViewIds.put(R.id.bottom_hint, 12);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.constraintlayout.widget.Group vipGroup;
    /**
     * Starts with every bit set so hasPendingBindings is true until the constructor's
     * invalidateAll sets it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public VisitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        // 13 is the size of the bindings array, slots 0 to 12.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 13, sViewIds));
    }
    private VisitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Local field count 1 matches the single observed LiveData. The view arguments are
        // positional and must follow the base class's order; several share the ImageView or
        // TextView type.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12], (androidx.appcompat.widget.AppCompatButton) bindings[11], (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.calrifen.live.ui.view.TitleView) bindings[4], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[9]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.vipGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.vipGroup.setTag(null);
        this.refreshLayout.setTag(null);
        this.rv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Sets a layout variable by its id.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids: 5 viewModel, 4 handler, 7 refreshListener, 1 adapter. Each setter calls
        // notifyPropertyChanged with the same id; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((VisitorViewModel) variable);
        }
        else if (4 == variableId) {
            setHandler((BindingAdapter) variable);
        }
        else if (7 == variableId) {
            setRefreshListener((com.chad.library.adapter.base.listener.OnItemClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies in both masks, 0x23 and 0x3c, so one full pass updates visibility and sets
            // up the list.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    // Routes a change of an observed LiveData to its dirty flag.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, so bit 0x1 is marked and true is returned to have
     * the base class schedule a rebind.
     */
    public final boolean onChangeEmptyData(MutableLiveData<Boolean> EmptyData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Pushes the dirty view-model values into the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter or LiveData change during this pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals follow the variable names, the fields follow the base class: handler comes from
        // mAdapter, refreshListener from mItemDragHelper and adapter from mItemDecoration.
        VisitorViewModel viewModel = this.mViewModel;
        BindingAdapter handler = this.mAdapter;
        com.chad.library.adapter.base.listener.OnItemClickListener refreshListener = this.mItemDragHelper;
        RecyclerView.LayoutManager adapter = this.mItemDecoration;
        // Example: a hasVisitors change gives a snapshot of 0x1, so visibilityFlags is 0x1 and
        // listFlags is 0, and only visibility is updated. setHandler gives 0x4, which updates only
        // the list.
        long visibilityFlags = dirtyFlags & 0x23L;
        boolean viewModelHasVisitorsNot = false;
        Boolean viewModelHasVisitorsGetValue = null;

        if (visibilityFlags != 0) {
            LiveData<Boolean> viewModelHasVisitors = null;
            if (viewModel != null) {
                viewModelHasVisitors = viewModel.hasVisitors;
            }
            // Registering null drops observation of the previous view model's LiveData; slot 0
            // must match onFieldChange.
            updateLiveDataRegistration(0, viewModelHasVisitors);
            if (viewModelHasVisitors != null) {
                viewModelHasVisitorsGetValue = viewModelHasVisitors.getValue();
            }
            // safeUnbox turns null into false, so an unset view model or a null hasVisitors makes
            // viewModelHasVisitorsNot true.
            viewModelHasVisitorsNot = !ViewDataBinding.safeUnbox(viewModelHasVisitorsGetValue);
        }
        long listFlags = dirtyFlags & 0x3cL;
        if (visibilityFlags != 0) {
            ViewAdapter.isVisible(this.vipGroup, viewModelHasVisitorsNot);
            // The raw Boolean is passed and may be null.
            ViewAdapter.isVisible(this.refreshLayout, viewModelHasVisitorsGetValue);
        }
        if (listFlags != 0) {
            // A change to the view model or to any of the three list inputs calls initRv again
            // with the current values of all three; nulls are passed through as they are.
            RvAdapter.initRv(this.rv, handler, adapter, refreshListener);
        }
    }
    /**
     * Marks bit 0x4, which lies only in the list mask, and notifies listeners of id 4.
     */
    public void setHandler(BindingAdapter Handler) {
        this.mAdapter = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which lies in both masks, so hasVisitors is registered for the new view model
     * and initRv runs again.
     */
    public void setViewModel(VisitorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8 in the list mask and notifies listeners of id 7.
     */
    public void setRefreshListener(com.chad.library.adapter.base.listener.OnItemClickListener RefreshListener) {
        this.mItemDragHelper = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10 in the list mask and notifies listeners of id 1.
     */
    public void setAdapter(RecyclerView.LayoutManager Adapter) {
        this.mItemDecoration = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.hasVisitors
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): handler
        flag 3 (0x8L): refreshListener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
