/*
 * Binds a titled, refreshable list layout whose recycler view is set up from three variables: a
 * list presenter, a load-more listener and a layout manager. Each setter stores its value, sets
 * its own dirty bit (0x2, 0x4 or 0x8), notifies listeners and schedules a rebind, while
 * invalidateAll sets 0x10. executeBindings clears the flags under the lock and, if any of those
 * four bits was set, calls RvAdapter.initRv once with the current values of all three. Setters
 * called before a pending rebind runs share one initRv call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.viewadapter.view.RvAdapter;

import e.z.a.g.adapter.BindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class TitleRefreshListBinding extends TitleRefreshBinding {

    /**
     * Only the title view and refresh layout are mapped by id. The root (slot 0) and recycler view
     * (slot 1) are found through their binding tags, which is why their tags are cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings() reports pending work even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    public TitleRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Four slots: root, recycler view, title view and refresh layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private TitleRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Argument order is refresh layout, recycler view, then title view, so slot 3 comes before
        // slot 1.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[1], (TitleView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The recycler view carries a binding tag because executeBindings writes to it. Clearing
        // the tag frees it after mapping.
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Ids 4, 7 and 1 go to their setters, and id 5 is accepted as a BaseDatabindingViewModel. An
     * object of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object obj) {

        boolean result = true;
        if (5 == id) {
            BaseDatabindingViewModel viewModel = (BaseDatabindingViewModel) obj;
        } else if (4 == id) {
            setListPresenter((BindingAdapter) obj);
        } else if (7 == id) {
            setLoadMoreAdapter((OnItemClickListener) obj);
        } else if (1 == id) {
            setLayoutManager((RecyclerView.LayoutManager) obj);
        } else {
            result = false;
        }
        return result;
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
            // Bit 0x10 is the "refresh everything" bit. It is one of the bits tested by the 0x1e
            // mask in executeBindings().
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stores the presenter that executeBindings hands to initRv, and bit 0x2 marks it changed.
     */
    public void setListPresenter(@Nullable BindingAdapter ListPresenter) {

        this.mListPresenter = ListPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLoadMoreAdapter(@Nullable OnItemClickListener LoadMoreAdapter) {
        this.mLoadMoreAdapter = LoadMoreAdapter;
        synchronized (this) {
            // A null listener is stored as given and still sets 0x4, so initRv runs on the next
            // pass with null for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x8 marks a new layout manager, which initRv then receives together with the other two
     * current values.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step, so a setter that runs during the pass
        // triggers a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three values are read on every pass, so initRv gets the latest presenter, layout
        // manager and listener even when only one of them changed.
        BindingAdapter ListPresenter = this.mListPresenter;
        OnItemClickListener LoadMoreAdapter = this.mLoadMoreAdapter;
        RecyclerView.LayoutManager LayoutManager = this.mLayoutManager;
        // 0x1e equals 0x2 | 0x4 | 0x8 | 0x10. For example, after only setLayoutManager, dirtyFlags
        // is 0x8 and 0x8 & 0x1e = 0x8, so initRv runs.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Variables never set arrive as null here: for example, the listener when only the
            // presenter and layout manager were set.
            RvAdapter.initRv(this.recyclerView,
                    ListPresenter, LayoutManager, LoadMoreAdapter);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , @Nullable Object object, int fieldId) {

        // The local field count is 0, so no observable field is watched.
        return false;
    }
}
