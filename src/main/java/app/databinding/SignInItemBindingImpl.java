/*
 * Binds one sign-in entry. setEntity stores a sign-in record, and the next binding pass copies its
 * day, content and currency name into three text views and passes its signed-in state to a
 * visibility adapter for tvUsd. No field of the entity is observed, so a change inside the same
 * entity appears only after setEntity or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrifen.live.R;

public class SignInItemBindingImpl extends SignInBaseBinding  {

    /**
     * Slot 5 is found by id and passed to the base class constructor as its second view; slots 1
     * to 4 come from layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_root, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final android.widget.FrameLayout tvUsd;

    public SignInItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SignInItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base class's contentText, which shows the day, not the content;
        // tvContent, slot 2, shows the content.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.contentText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvUnit = (android.widget.TextView) bindings[3];
        this.tvUnit.setTag(null);
        this.tvUsd = (android.widget.FrameLayout) bindings[4];
        this.tvUsd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // Only variable id 3 is accepted; a value of another type fails the cast.
            setEntity((com.calrifen.live.entity.usercenter.SignInEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.calrifen.live.entity.usercenter.SignInEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityCurrencyName = null;
        java.lang.String entityContent = null;
        java.lang.String entityDay = null;
        com.calrifen.live.entity.usercenter.SignInEntity entity = this.entity;
        // Defaults to false, so a null entity passes false to the visibility adapter and null to
        // the three text setters.
        boolean entitySignIn = false;

        // Either bit reloads the values: 0x1 from setEntity or 0x2 from invalidateAll. For
        // example, after setEntity alone, 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

            if (entity != null) {
                // read entity.currencyName
                entityCurrencyName = entity.getCurrencyName();
                // read entity.signIn
                entitySignIn = entity.isSignIn();
                // read entity.content
                entityContent = entity.getContent();
                // read entity.day
                entityDay = entity.getDay();
            }
        }
        // Uses the same mask as the read above, so the views are written exactly when the values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, entityDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, entityCurrencyName);
            com.calrifen.live.util.binding.viewadapter.view.ViewAdapter.isVisible(this.tvUsd, entitySignIn);
        }
    }

    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
