/*
 * Binds a string into the name text of a check item row that also shows a check image. setText
 * stores the string in pendingText and raises bit 1, and invalidateAll raises bit 2.
 * executeBindings copies pendingText into the name text whenever either bit is set. The check
 * image is found by its id and left untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CheckItemBinding extends ImageTextBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the check image; slot 0 is the root and slot 1 the name text, both found by
        // layout tag.
        sViewsWithIds.put(R.id.check, 2);
    }

    public CheckItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sViewsWithIds));
    }

    private CheckItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0 means no observable field is watched, so onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        mDirtyFlags = -1;
        nameText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                // Variable id 3 must carry a String or null; any other type throws
                // ClassCastException.
                setText((java.lang.String) value);
                break;
            default:
                variableSet = false;
                break;
        }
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
            // Bit 2 makes the first executeBindings apply whatever pendingText holds, even if
            // setText was never called.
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
            mDirtyFlags = 0;
        }
        java.lang.String textPendingText = pendingText;
        // Mask 3 is bits 1 and 2. For example, after setText alone dirtyFlags is 1, and 1 & 3 = 1,
        // so the text is set.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(nameText, textPendingText);
        }
    }

    /**
     * Stores the text, marks bit 1 and asks for a rebind; the view is updated later in executeBindings(), not
     * here.
     */
    public void setText(@Nullable java.lang.String value) {
        this.pendingText = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
