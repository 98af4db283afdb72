/*
 * Concrete binding for a ranking page whose root is itself the refresh layout and which holds one
 * recycler view. The public constructor maps views into two slots. The private one hands them to
 * RefreshListBindingBase3 and tags the root with this binding. With no bound expressions, the
 * dirty-flag methods only mark and clear a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.module.find.vm.RankingIntimatePageViewModel;

import androidx.databinding.DataBindingComponent;

public class RankingIntimatePageBinding extends RefreshListBindingBase3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id at slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.rv, 1);
    }
    public long mDirtyFlags = -1L;

    public RankingIntimatePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root refresh layout and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private RankingIntimatePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is cast to SmartRefreshLayout, so the cast throws unless the layout's
        // root element is that type.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        this.refreshLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here, and it marks a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 returns true and any other id returns false. Nothing is stored either way.
        if (5 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            RankingIntimatePageViewModel viewModel = (RankingIntimatePageViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    public void executeBindings() {
        // Only clears the pending bits, so hasPendingBindings becomes false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
