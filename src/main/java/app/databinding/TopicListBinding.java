/*
 * Binding for a topic list screen made of a title view and a frame layout content container inside
 * a root linear layout. No data reaches the views. setVariable accepts id 5 when the value casts
 * to TopicListViewModel, and executeBindings only takes and clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.module.community.vm.TopicListViewModel;
import com.calrifen.live.ui.view.TitleView;

import androidx.databinding.DataBindingComponent;

public class TopicListBinding extends TitleBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        // Slot 2 is the content container, looked up through the same R class as the title view;
        // slot 0 is the root, found by its layout tag.
        sViewsWithIds.put(com.calrifen.live.R.id.content, 2);
    }

    public TopicListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sViewsWithIds));
    }

    private TopicListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (TitleView) bindings[1]);
        // All bits set so the first pass treats everything as changed, until invalidateAll() narrows it.
        mDirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                // the view model is not bound in this layout, only its type is checked
                TopicListViewModel viewModel = (TopicListViewModel) value;
                break;
            default:
                variableSet = false;
                break;
        }
        // True for id 5 even though nothing is stored; other ids return false.
        return variableSet;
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
            // Bit 2 is the full-rebind bit; it is cleared by the next executeBindings().
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so clearing the flags is the whole pass, and hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
