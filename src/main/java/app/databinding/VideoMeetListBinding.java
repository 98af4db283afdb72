/*
 * Binds the video meet list page. It locates the root LinearLayout, a title layout, a title text,
 * a SmartRefreshLayout and a RecyclerView, and hands the last four to RefreshListBinding3. The
 * private constructor casts each of the five mapped slots, tags the root view with this binding
 * and calls invalidateAll. Variable id 5 is accepted as a BaseDatabindingViewModel, but no view
 * reads it, so executeBindings only takes and clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;

import androidx.databinding.DataBindingComponent;

public class VideoMeetListBinding extends RefreshListBinding3 {

    public static final SparseIntArray includedLayouts;

    static {
        // Pairs each id with its slot: title layout 1, title text 2, refresh layout 3, list 4.
        // Slot 0 is the root, giving the five-slot array.
        includedLayouts = new SparseIntArray();
        includedLayouts.put(R.id.video_meet_title_layout, 1);
        includedLayouts.put(R.id.title_tv_view, 2);
        includedLayouts.put(R.id.refresh_layout, 3);
        includedLayouts.put(R.id.rv, 4);
    }

    public long dirtyFlags = -1;
    public final LinearLayout root;

    public VideoMeetListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts));
    }

    private VideoMeetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RefreshListBinding3's order (refresh layout, list, title text, title
        // layout), not slot order.
        super(bindingComponent, root, 0, ((SmartRefreshLayout) bindings[3]), ((RecyclerView) bindings[4]), ((TextView) bindings[2]), ((LinearLayout) bindings[1]));
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here, and hasPendingBindings stays true until
            // executeBindings zeroes the flags.
            dirtyFlags = 0x2L;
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
        // Any other id returns false, and a value of another type under id 5 throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            // the view model is not bound here; only its type is checked
            BaseDatabindingViewModel viewModel = (BaseDatabindingViewModel) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsOrig = 0;
        synchronized (this) {
            dirtyFlagsOrig = dirtyFlags;
            dirtyFlags = 0;
        }
    }

}
