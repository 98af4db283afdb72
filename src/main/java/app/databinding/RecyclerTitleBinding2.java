/*
 * Concrete binding for a layout holding a title view and a RecyclerView. It takes an adapter, an
 * item-click listener and a layout manager as binding variables and hands all three to
 * RvAdapter.initRv whenever any of them changes or a full rebind is requested. Each setter stores
 * its value, sets its own dirty bit and requests a rebind; executeBindings consumes the bits
 * later.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.viewadapter.view.RvAdapter;

import e.z.a.g.adapter.DefaultBindingAdapter;

public class RecyclerTitleBinding2 extends RecyclerTitleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title view has an ID but no expressions, so it sits in slot 2; slot 0 is the root
        // and slot 1 the RecyclerView.
        sViewsWithIds.put(R.id.title_view, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public RecyclerTitleBinding2(DataBindingComponent cb, View view) {
        this(cb, view, ViewDataBinding.mapBindings(cb, view, 3, sViewsWithIds));
    }

    private RecyclerTitleBinding2(DataBindingComponent cb, View view, Object[] mapBindings) {
        super(cb, view, 0
        , (RecyclerView) mapBindings[1]
        , (TitleView) mapBindings[2]
        );
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        // recyclerView is assigned by the superclass constructor; its tag is cleared here because
        // it is one of the bound views.
        this.recyclerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind; the three setters use 0x2, 0x4 and 0x8.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The variable ID picks the setter; a value of the wrong class throws
            // ClassCastException, and an unknown ID returns false without storing anything.
            if (5 == variableId) {
                // the layout does not use the view model; the value is only type-checked
                BaseDatabindingViewModel viewModel = (BaseDatabindingViewModel) variable;
            }
            else if (4 == variableId) {
                setAdapter((DefaultBindingAdapter) variable);
            }
            else if (7 == variableId) {
                setTouchHelper((com.chad.library.adapter.base.listener.OnItemClickListener) variable);
            }
            else if (1 == variableId) {
                setItemDecoration((RecyclerView.LayoutManager) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAdapter(DefaultBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setTouchHelper(com.chad.library.adapter.base.listener.OnItemClickListener TouchHelper) {
        this.mTouchHelper = TouchHelper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setItemDecoration(RecyclerView.LayoutManager ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DefaultBindingAdapter adapter = mAdapter;
        com.chad.library.adapter.base.listener.OnItemClickListener touchHelper = mTouchHelper;
        RecyclerView.LayoutManager itemDecoration = mItemDecoration;

        // Mask 0x1e covers 0x2, 0x4, 0x8 and 0x10, so one changed variable re-runs initRv with all
        // three current values; for example after setAdapter alone the flags are 0x2, 0x2 & 0x1e
        // is nonzero, and the listener and layout manager passed are whatever those fields hold,
        // possibly null.
        if ((dirtyFlags & 0x1eL) != 0) {
                RvAdapter.initRv(recyclerView, adapter, itemDecoration, touchHelper);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
