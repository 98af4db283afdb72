/*
 * Binds a layout with a linear root, a title view, a MagicIndicator container and a ViewPager, and
 * hands the three child views to MagicIndicatorBaseBinding. Construction maps the layout once,
 * tags the root with this binding and queues a first rebind through invalidateAll. setVariable
 * accepts variable id 5, but no view reads a variable, so executeBindings only takes and clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.GroupMembersViewModel;
import com.calrifen.live.ui.view.TitleView;

import androidx.databinding.DataBindingComponent;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GroupMembersBinding2 extends MagicIndicatorBaseBinding {

    /**
     * Maps each child view id to its slot in the array returned by mapBindings; slot 0 is the
     * root, which is found through its layout tag and not through this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.indicator_container, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }

    /**
     * Starts at -1, and the constructor's invalidateAll replaces it with 0x2, the only bit this
     * class sets; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mRoot;

    public GroupMembersBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: the root at 0 plus the three ids registered above at 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private GroupMembersBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (MagicIndicator) bindings[2]
                , (TitleView) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Storing the binding under the dataBinding tag lets the library get this binding back
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true only for id 5 and false for any other id, so the caller can tell whether
        // the variable belongs to this layout.
        boolean variableSet = true;
        if (5 == variableId) {
            // the view model is accepted but not bound to any view
            GroupMembersViewModel model = (GroupMembersViewModel) variable;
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

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a flag set by another thread after the swap
        // stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
