/*
 * Binds an auto-matching layout that has no variables. The constructor maps five views, hands four
 * of them to SvgaLoadingBinding and keeps the root layout here. The dirty-flag methods still
 * follow the data-binding contract, but executeBindings only clears the flags because nothing is
 * bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.calrifen.live.R;

public class AutoMatchingBinding extends SvgaLoadingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;


    public AutoMatchingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: slot 0 is the root layout, and slots 1 to 4 come
        // from the id table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private AutoMatchingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed as anim (2), bg (1), hint (4), title (3), not in slot order; a
        // localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0 , (SVGAImageView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; invalidateAll sets it so hasPendingBindings() reports pending bindings.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.auto_matching_bg, 1);
        sViewsWithIds.put(R.id.auto_matching_anim, 2);
        sViewsWithIds.put(R.id.auto_matching_title, 3);
        sViewsWithIds.put(R.id.auto_matching_hint, 4);
    }
}
