/*
 * Binds a fixed three-entry ranking layout that has no variables and no observed fields. The
 * constructor finds eighteen views through mapBindings and hands seventeen of them to the base
 * class, keeping only the root itself. Its dirty-flag cycle uses a single bit, 0x1, set by
 * invalidateAll and cleared by the next executeBindings pass, after which hasPendingBindings
 * reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class RankTopThreeBinding extends AbstractRankTopThreeBinding {

    /**
     * Every non-root view is found by id: slots 1 to 17 hold the background, the seat and, for
     * each of the three ranks, the avatar, name, value layout, tag and value.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.head_top_bg, 1);
        VIEW_IDS.put(R.id.seat, 2);
        VIEW_IDS.put(R.id.top_1_user_avatar, 3);
        VIEW_IDS.put(R.id.top_1_user_name, 4);
        VIEW_IDS.put(R.id.top_1_val_layout, 5);
        VIEW_IDS.put(R.id.top_1_tag, 6);
        VIEW_IDS.put(R.id.top_1_val, 7);
        VIEW_IDS.put(R.id.top_2_user_avatar, 8);
        VIEW_IDS.put(R.id.top_2_user_name, 9);
        VIEW_IDS.put(R.id.top_2_val_layout, 10);
        VIEW_IDS.put(R.id.top_2_tag, 11);
        VIEW_IDS.put(R.id.top_2_val, 12);
        VIEW_IDS.put(R.id.top_3_user_avatar, 13);
        VIEW_IDS.put(R.id.top_3_user_name, 14);
        VIEW_IDS.put(R.id.top_3_val_layout, 15);
        VIEW_IDS.put(R.id.top_3_tag, 16);
        VIEW_IDS.put(R.id.top_3_val, 17);
    }
    // views
    public final ConstraintLayout rootLayout;
    // rebind checker
    public long dirtyFlags = -1L;

    public RankTopThreeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 18-slot array must cover the highest slot, 17, plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, VIEW_IDS));
    }

    private RankTopThreeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[13]
                , (android.widget.ImageView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[15]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the framework can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared only so that hasPendingBindings() returns false; there are no views to update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
